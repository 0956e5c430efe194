package com.taltatra;

/** The bank list for an added row. */
class AddBankFocusListener extends AccountBankListener {

	AddBankFocusListener(Ckzhzh activity) {
		super(activity);
	}
}
