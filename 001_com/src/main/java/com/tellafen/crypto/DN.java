/*
 * Parses a comma-separated distinguished-name string into a map from upper-cased attribute key to
 * the list of its values, kept in the order they appear. Values can be read by string key, or by a
 * numeric id that idMap turns into that string key; every lookup falls back to an empty string,
 * zero or null rather than throwing. toStringSameWithSignCtrl rebuilds a string from the first
 * value of each id, using a prefix table whose slots line up with those ids.
 */
package com.tellafen.crypto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DN {
	/**
	 * String keys are upper case because the constructor upper-cases every parsed key, and lookups
	 * by string compare exactly.
	 */
	public static final String COMMON_NAME = "CN";
	public static final String COUNTRY = "C";
	public static final String ORG = "O";
	public static final String ORG_UNIT = "OU";
    public static final String STATE = "S";
    public static final String LOCALITY = "L";
    public static final String EMAIL = "EMAILADDRESS";
    public static final String GIVEN_NAME = "GIVENNAME";
	public static final String ALIAS = "2.5.4.1";
	public static final String SURNAME = "SURNAME";
	public static final String TITLE = "T";
	public static final String PHONE = "2.5.4.20";

    public static final String DS_GLJG = "1.2.156.112586.1.1";
    public static final String DS_JSJDM = "1.2.156.112586.1.2";
    public static final String GS_DWSH = "1.2.156.112586.1.6";
    
	/**
	 * Numeric ids double as indexes into dnNamesSignCtrl, so an id and its prefix slot must stay
	 * aligned.
	 */
	public static final int ID_COMMON_NAME = 0;
	public static final int ID_COUNTRY = 1;
	public static final int ID_ORG = 2;
	public static final int ID_ORG_UNIT = 3;
	public static final int ID_STATE = 4;
	public static final int ID_LOCALITY = 5;
	public static final int ID_EMAIL = 6;
	public static final int ID_GIVEN_NAME = 7;
	public static final int ID_ALIAS = 8;
    public static final int ID_TITLE = 9;
    public static final int ID_SURNAME = 10;
    public static final int ID_PHONE = 15;
    
    public static final int ID_DS_GLJG = 16;
    public static final int ID_DS_JSJDM = 17;
    public static final int ID_GS_DWSH = 18;

    /**
     * Maps each numeric id to its string key; ids 11 to 14 have no entry, so lookups with them
     * return empty results.
     */
    private static final Map<Integer,String> idMap = new HashMap<Integer,String>();
    static {
	idMap.put(0,COMMON_NAME);
	idMap.put(1,COUNTRY);
	idMap.put(2,ORG);
	idMap.put(3,ORG_UNIT);
	idMap.put(4,STATE);
	idMap.put(5,LOCALITY);
	idMap.put(6,EMAIL);
	idMap.put(7,GIVEN_NAME);
	idMap.put(8,ALIAS);
	idMap.put(9,TITLE);
	idMap.put(10,SURNAME);
        idMap.put(15,PHONE);
        idMap.put(16,DS_GLJG);
        idMap.put(17,DS_JSJDM);
        idMap.put(18,GS_DWSH);
    }

        /* 0:CN,1:C,2:O,3:OU,4:S,5:L,6:E,7:G 8:ALIAS 9:T 10:SN 15:PHONE */
        private static final String[] dnNamesSignCtrl = new String[] {"CN=","C=","O=","OU=","S=","L=","E=","G=", "ALIAS=", "T=","SN=",null,null,null,null,"PHONE="};

	/**
	 * Each key maps to a list because a name may repeat an attribute, for example two OU parts.
	 */
	private Map<String,List<String>> dns = new HashMap<String,List<String>>();
	
	public DN(String dn) {
		// Splitting on commas means a value that itself contains a comma is cut into separate
		// parts; null input throws here, while an empty string yields an empty map.
		String[] dns_arr = dn.split(",");
		
		for (String dn_item:dns_arr)
		{
			// A part with no '=' or with more than one '=' splits into other than two pieces and
			// is skipped, e.g. "OU=a=b" is dropped.
			String[] kv = dn_item.trim().split("=");
			if( kv.length  == 2)
			{
				// Upper-casing the key makes "cn=x" and "CN=x" land in the same entry.
				kv[0] = kv[0].trim().toUpperCase();
				kv[1] = kv[1].trim();
				// Parts with an empty key or empty value after trimming, such as "CN= ", are
				// ignored.
				if (!kv[0].isEmpty() && !kv[1].isEmpty()) {
					String key = kv[0];
					String value = kv[1];
					// A repeated key appends to its existing list, so "OU=A, OU=B" stores OU as
					// [A, B].
					if (this.dns.containsKey(key)) {
						List<String> values = this.dns.get(key);
						if (values == null) {
							values = new ArrayList<String>();
							values.add(value);
							this.dns.put(key,values);
						} else {
							this.dns.get(key).add(value);
						}
					} else {
						List<String> values = new ArrayList<String>();
						values.add(value);
						this.dns.put(key,values);
					}
				}
			}
		}
	}

	/**
	 * Returns the i-th value for a string key, or "" when the key is absent or i is out of range,
	 * so callers never see null or an index exception.
	 */
	public String getItem(String key, int i) {
		if (dns.containsKey(key)) {
			List<String> item_key = dns.get(key);
			if (item_key == null) {
				return "";
			}
			if (i < 0 || i >= item_key.size()) {
				return "";
			}
			return dns.get(key).get(i);
		} else {
			return "";
		}
	}

	/**
	 * Translates the numeric id through idMap and delegates; an unknown id gives "".
	 */
	public String getItem(int key, int i) {
		if (idMap.containsKey(key)) {
			return getItem(idMap.get(key),i);
		} else {
			return "";
		}
	}
	
	
	/**
	 * Returns the stored list itself rather than a copy, so changes to it change this DN; returns
	 * null for an absent key.
	 */
	public List<String> getItem(String key) {
		if (dns.containsKey(key)) {
			return dns.get(key);
		} else {
			return null;
		}
	}
	
	/**
	 * Numeric form of the list lookup; unknown ids return null.
	 */
	public List<String> getItem(int key) {
		if (idMap.containsKey(key)) {
			return getItem(idMap.get(key));
		} else {
			return null;
		}
	}
	/**
	 * Counts values for a key, 0 when absent; e.g. "OU=A, OU=B" gives 2 for "OU".
	 */
	public int getItemCount(String key) {
		if (dns.containsKey(key)) {
			List<String> item_key = dns.get(key);
			if (item_key == null) {
				return 0;
			}
			return dns.get(key).size();
		} else {
			return 0;
		}
	}
	
	/**
	 * Numeric form of the count; ids not in idMap count as 0.
	 */
	public int getItemCount(int key) {
		if (idMap.containsKey(key)) {
			return getItemCount(idMap.get(key));
		} else {
			return 0;
		}
	}


    /**
     * The key set is a view backed by the map, so removing from it removes entries here.
     */
    public Set<String> itemSet () {
        return this.dns.keySet(); 
    }	

    /**
     * Example: "cn=Test, O=Org, OU=A, OU=B" gives "CN=Test,O=Org,OU=A", because only the first
     * value of each id is used and output follows id order, not input order.
     */
    public String toStringSameWithSignCtrl() {
        String dn = "";
        // The table has 16 slots, so ids 16 to 18 are never emitted; slots 11 to 14 hold null but
        // their ids are absent from idMap, so getItem returns "" and the null prefix is never
        // concatenated.
        for (int i = 0; i < dnNamesSignCtrl.length; i++) {
            // Empty results are skipped, and a comma goes in only before the second and later
            // parts, so there is no leading comma.
            String item = getItem(i,0);
            if(!item.equals("") )
            {
                if (dn.length() != 0) {
                    dn += ",";
                }
                dn += dnNamesSignCtrl[i] + item;
            }
        }
        
        return dn;
    }

}
