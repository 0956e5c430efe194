/*
 * Declares an empty Activity that Main launches for grid position 2.
 */
package com.gartevex;

import android.app.Activity;

public class MainActivity extends Activity {
	

}
