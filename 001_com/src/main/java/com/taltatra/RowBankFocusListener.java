package com.taltatra;

/** The bank list for a loaded row. */
class RowBankFocusListener extends AccountBankListener {

	RowBankFocusListener(Ckzhzh activity) {
		super(activity);
	}
}
