package com.taltatra;

/** The bank list for an added row. */
class AddBankClickListener extends AccountBankListener {

	AddBankClickListener(Ckzhzh activity) {
		super(activity);
	}
}
