package com.taltatra;

/** The bank list for a loaded row. */
class RowBankClickListener extends AccountBankListener {

	RowBankClickListener(Ckzhzh activity) {
		super(activity);
	}
}
