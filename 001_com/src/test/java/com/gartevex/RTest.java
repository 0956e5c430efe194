/*
 * Checks under Robolectric that every static int constant in R's nested classes equals the id the
 * packaged resources resolve for the same type and name. Names the table does not resolve are
 * skipped. The matches are counted, so a run that compares almost nothing fails.
 */
package com.gartevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    /** Each R field whose resource res/ defines has the id that aapt gave that name in resources.arsc. */
    @Test
    public void rIdsMatchThePackagedResourceTable() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            for (Field f : type.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                int packaged = res.getIdentifier(f.getName(), typeName, "com.gartevex");
                if (packaged == 0) continue; // not in res/ yet
                assertEquals(typeName + "/" + f.getName(), f.getInt(null), packaged);
                checked++;
            }
        }
        // Needing more matches than R.id has fields forces types other than id to match as well:
        // with 50 id fields, 50 matches fail and 51 pass.
        assertTrue("only " + checked + " R fields were found in the resource table", checked > R.id.class.getDeclaredFields().length);
    }
}
