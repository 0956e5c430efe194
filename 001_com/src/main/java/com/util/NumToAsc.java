/*
 * Turns each character outside 'A'..'z' into a letter by parsing it as a digit and adding 65, so
 * "a3" becomes "aD"; such a character that is not a digit throws NumberFormatException.
 */
package com.util;

import android.util.Log;

public class NumToAsc {

	public String numtoasc(String str)
	{
		String returnstr = "";
		for(int i = 0; i < str.length(); i++)
		{
			if(str.charAt(i) < 65 || str.charAt(i) > 122)
			{
				Log.i("char", "" + (char)(Integer.parseInt(str.substring(i, i + 1)) + 65));
				returnstr += "" + (char)(Integer.parseInt(str.substring(i, i + 1)) + 65);
			}
			else {
				returnstr += str.substring(i, i + 1);
			}
		}
		System.out.println(returnstr + "hhhhhhhhhhh");
		return returnstr;
	}
}
