/*
 * Activity subclass with no members of its own, so it keeps the default activity behaviour.
 */
package com.gartevex;

import android.app.Activity;

public class OverlayActivity extends Activity{
}
