/*
 * Checks that CategoryTabAdapter marks the first tab as selected when it is built. It then checks
 * that clicking a bound row passes that tab to the callback, moves the selected flag from the old
 * tab to the new one, and gives the row's title the selected colour.
 */
package app.ui.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.FrameLayout;

import com.raltetro.mirrar.pojo.CategoryTabModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryTabAdapterTest {

    @Test
    public void firstTabStartsSelectedAndATapMovesTheSelection() {
        CategoryTabModel earrings = new CategoryTabModel("Earrings", "ear", new ArrayList<>());
        CategoryTabModel sets = new CategoryTabModel("Sets", "set", new ArrayList<>());
        List<CategoryTabModel> chosen = new ArrayList<>();
        // chosen::add records every tab the adapter reports. The tabs go in a fresh ArrayList, so
        // the adapter gets a mutable list.
        CategoryTabAdapter adapter = new CategoryTabAdapter(new ArrayList<>(Arrays.asList(earrings, sets)), chosen::add);
        assertTrue(earrings.isSelected());

        // The row is inflated under a plain FrameLayout on the Robolectric application, and no
        // RecyclerView is needed.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        CategoryTabAdapter.TabViewHolder setsRow = adapter.onCreateViewHolder(parent, 0);
        // Binding position 1 puts the Sets tab on this row. The click below must therefore report
        // Sets and not Earrings.
        adapter.onBindViewHolder(setsRow, 1);
        assertEquals("Sets", setsRow.title.getText().toString());
        setsRow.container.performClick();

        assertEquals(Arrays.asList(sets), chosen);
        assertTrue(sets.isSelected());
        assertFalse(earrings.isSelected());
        // The selected tab's title takes the colour #fa286f.
        assertEquals(Color.parseColor("#fa286f"), setsRow.title.getCurrentTextColor());
    }
}
