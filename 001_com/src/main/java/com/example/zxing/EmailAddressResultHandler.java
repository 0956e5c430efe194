/*
 * Supplies the title resource for a parsed barcode result, passing the activity and result
 * straight to the ResultHandler base.
 */
package com.example.zxing;

import android.app.Activity;

import com.google.zxing.client.result.ParsedResult;
import com.gartevex.R;

/** Handles emailed results. */
public final class EmailAddressResultHandler extends ResultHandler {

  public EmailAddressResultHandler(Activity activity, ParsedResult result) {
    super(activity, result);
  }

  @Override
  public int getDisplayTitle() {
    return R.string.result_email_address;
  }

}
