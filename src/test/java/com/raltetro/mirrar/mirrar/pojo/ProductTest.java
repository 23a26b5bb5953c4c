/*
 * Round-trips a Product holding a Data through a Bundle and a Parcel, then checks each asserted
 * field of the Product and its Data on the copy.
 */
package com.raltetro.mirrar.mirrar.pojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    @Test
    public void productWithItsDataSurvivesAParcelAsPreviewFragmentReceivesIt() {
        Data data = new Data("12,499.6", "studs", "gold", "Mumbai", "https://cdn.example/e.png", "Daily", 99L, 3, "p");
        // The first two floats land in y_offset and x_offset, in that order, as the assertions
        // show.
        Product product = new Product(1.5f, -2f, data, "40.0", "E100", "EC", "NC", "RC", "BC", "set", "Demo",
                "https://cdn.example/ear.png", "41.0", "https://cdn.example/neck.png", "120.0");
        // Set after construction, so the parcel must carry fields that the constructor does not
        // take.
        product.wishlist = "1";
        product.isChecked = true;
        Bundle arguments = new Bundle();
        arguments.putParcelable("product", product);
        Parcel parcel = Parcel.obtain();
        // Written as a whole Bundle, so the Product travels inside Bundle's own parcel format.
        arguments.writeToParcel(parcel, 0);
        // Rewinds to the start before reading back what was written.
        parcel.setDataPosition(0);
        Bundle received = Bundle.CREATOR.createFromParcel(parcel);
        // Bundle unparcels its values lazily with this loader, and the framework's default loader
        // may not find the app's Product class.
        received.setClassLoader(Product.class.getClassLoader());
        Product copy = received.getParcelable("product");

        assertEquals(1.5f, copy.y_offset, 0f);
        assertEquals(-2f, copy.x_offset, 0f);
        assertEquals("40.0", copy.height);
        assertEquals("E100", copy.productCode);
        assertEquals("EC", copy.EarringCode);
        assertEquals("NC", copy.NecklaceCode);
        assertEquals("RC", copy.ringsCode);
        assertEquals("BC", copy.braceletCode);
        assertEquals("set", copy.type);
        assertEquals("Demo", copy.brandName);
        assertEquals("https://cdn.example/ear.png", copy.EarringImage);
        assertEquals("https://cdn.example/neck.png", copy.NecklaceImage);
        assertEquals("1", copy.wishlist);
        assertTrue(copy.isChecked);
        // Prices stay as text, comma included.
        assertEquals("12,499.6", copy.data.total_price);
        assertEquals("studs", copy.data.sub_category);
        assertEquals("gold", copy.data.material_type);
        assertEquals("Mumbai", copy.data.location);
        assertEquals("https://cdn.example/e.png", copy.data.image_url);
        assertEquals("Daily", copy.data.collection);
        assertEquals("p", copy.data.picker_value);
        assertEquals(3, copy.data.InventoryCount);
        // Returns the Parcel to the platform pool.
        parcel.recycle();
    }
}
