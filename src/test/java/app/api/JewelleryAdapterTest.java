/*
 * Robolectric test that binds five products into a JewelleryAdapter inside a real RecyclerView. It
 * checks price text, which of the three jewel images each row shows, selection and deselection,
 * the like toggle and the clear action. A recording listener collects clicked products and
 * wishlist flags so the assertions can check what the adapter reported back.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltetro.mirrar.mirrar.pojo.Product;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JewelleryAdapterTest {
    final List<Product> clicked = new ArrayList<>();
    final List<Boolean> wishlists = new ArrayList<>();
    final JewelleryAdapter.OnItemActionListener listener = new JewelleryAdapter.OnItemActionListener() {
        @Override
        public void onItemClick(Product product) {
            clicked.add(product);
        }

        @Override
        public void onWishlistChanged(Product product, boolean wishlist) {
            wishlists.add(wishlist);
        }

        @Override
        public void onInquire(Product product) {
        }
    };

    /**
     * Builds a product with only a type and a price; every other field keeps the no-argument
     * constructor's value.
     */
    static Product product(String type, String price) {
        Product product = new Product();
        product.type = type;
        product.data.total_price = price;
        return product;
    }

    @After
    public void tearDown() {
        // Resets the Glide singleton so image requests from one test do not carry over to the
        // next.
        Glide.tearDown();
    }

    @Test
    public void showsRowsPricesImagesSelectionAndWishlist() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Product ear = product("ear", "12,499.6");
        Product set = product("set", "0");
        Product neck = product("neck", "100");
        Product hiddenPrice = product("neck", "100");
        // These two brand ids exercise the adapter's price rules for particular brands; the
        // assertions below expect both rows to show no price.
        hiddenPrice.brandID = "a53d3cdf-4755-4e49-b892-9658ca356230";
        Product noPrice = product("neck", "");
        noPrice.brandID = "ee51e48e-df06-4861-b3a1-e9ebd37693da";
        JewelleryAdapter adapter = new JewelleryAdapter(new ArrayList<>(Arrays.asList(ear, set, neck, hiddenPrice, noPrice)),
                -1, activity, listener);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();

        JewelleryAdapter.JewelleryViewHolder earRow = row(list, 0);
        JewelleryAdapter.JewelleryViewHolder setRow = row(list, 1);
        JewelleryAdapter.JewelleryViewHolder neckRow = row(list, 2);
        // The price is shown with the rupee sign, rounded to a whole number and grouped:
        // "12,499.6" becomes "₹12,500". A price of "0" gives an empty string.
        assertEquals("\u20b912,500", earRow.priceView.getText().toString());
        assertEquals("", setRow.priceView.getText().toString());
        assertEquals("", row(list, 3).priceView.getText().toString());
        assertEquals("", row(list, 4).priceView.getText().toString());
        // Which of the three image views show depends on the type: an ear row hides the second, a
        // set shows all three and a neck row shows only the second.
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.VISIBLE), visibility(earRow));
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.VISIBLE), visibility(setRow));
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.GONE), visibility(neckRow));

        earRow.itemView.performClick();
        assertSame(ear, clicked.get(0));
        // The first click reports the row's own product and shows the selection indicator.
        assertEquals(View.VISIBLE, row(list, 0).selectionIndicator.getVisibility());
        // Each lookup goes through row() again because clicks rebind the rows.
        row(list, 0).itemView.performClick();
        assertEquals("ear", clicked.get(1).type);
        assertEquals("https://cdn.example/FFFFFF-0.0.png", clicked.get(1).data.image_url);
        // Clicking the selected row again hides the indicator; the assertions above check the type
        // and image url of the product reported for that click.
        assertEquals(View.INVISIBLE, row(list, 0).selectionIndicator.getVisibility());

        row(list, 0).likeButton.performClick();
        assertEquals("1", ear.wishlist);
        row(list, 0).likeButton.performClick();
        // The like button toggles the product's wishlist field between "1" and "0" and reports
        // true, then false.
        assertEquals("0", ear.wishlist);
        assertEquals(Arrays.asList(true, false), wishlists);

        adapter.selectItem(-1);
        // Clearing the selection reports a Clear product, which MirrarFragment.onItemClick treats
        // as removing the jewellery.
        assertEquals("Clear", clicked.get(2).type);
    }

    static JewelleryAdapter.JewelleryViewHolder row(RecyclerView list, int position) {
        // Runs pending posts, then measures and lays out the list at 1080 by 4000. That is tall
        // enough for all five rows to be bound, so the view-holder lookup does not return null.
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return (JewelleryAdapter.JewelleryViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    static List<Integer> visibility(JewelleryAdapter.JewelleryViewHolder row) {
        return Arrays.asList(row.jewelView.getVisibility(), row.jewelViewSecond.getVisibility(),
                row.jewelViewThird.getVisibility());
    }
}
