/*
 * Checks that ListAdapter's row shows an entry's icon and its Bangla and English names with
 * surrounding spaces trimmed.
 */
package bd.homeopathybangla;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ListAdapterTest {

    @Test
    public void rowShowsTheIconBesideBothNamesTrimmed() {
        ArrayList<EntryItem> items = new ArrayList<EntryItem>();
        // Both names are padded so the assertions prove trimming; the last three strings are empty
        // and nothing here checks them.
        items.add(new EntryItem(R.mipmap.ic_launcher, " bangla name ", "  english name ", "", "", ""));
        View row = new ListAdapter(RuntimeEnvironment.getApplication(), 0, items).getView(0, null, null);

        assertEquals("bangla name", ((TextView) row.findViewById(R.id.bdmedicenname)).getText().toString());
        assertEquals("english name", ((TextView) row.findViewById(R.id.enmedicenname)).getText().toString());
        ImageView icon = row.findViewById(R.id.mdlogo);
        // getCreatedFromResId proves the drawable came from the entry's icon resource, not just
        // any image.
        assertEquals(R.mipmap.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
