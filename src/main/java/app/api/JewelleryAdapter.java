/*
 * Shows a list of jewellery products in a RecyclerView, each row with up to three product images,
 * a price, a wishlist toggle and a selection indicator. The adapter holds the product list, the
 * listener and a single selectedPosition shared by all holders. bind() reads selectedPosition to
 * show the indicator, and the row click handler updates it and calls notifyDataSetChanged so other
 * rows clear theirs. onCreateViewHolder inflates the row and checks its views by hand, and
 * onBindViewHolder prepares the time-left views before handing the product to the holder's bind().
 * Taps, wishlist changes and inquiries go to OnItemActionListener, and selectItem lets the caller
 * select or clear a row from outside the list.
 */
package app.api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltetro.mirrar.R;
import com.raltetro.mirrar.mirrar.pojo.Product;

import app.databinding.JewelleryItemBinding;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class JewelleryAdapter extends RecyclerView.Adapter<JewelleryAdapter.JewelleryViewHolder> {
    public Context context;
    public ArrayList<Product> products;
    public String timeLeftText;
    public OnItemActionListener listener;
    /**
     * Index of the highlighted row, or -1 when there is none; both selectItem and row taps change
     * it.
     */
    public int selectedPosition = -1;
    /**
     * Currency formatter for the en-IN locale, shared by all rows; onCreateViewHolder sets it to
     * zero fraction digits before any row is bound.
     */
    public NumberFormat priceFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));


    /**
     * Receives row taps, wishlist toggles and inquiry taps; beyond updating its own views, the
     * adapter leaves handling them to this listener.
     */
    public interface OnItemActionListener {
        void onItemClick(Product product);

        void onWishlistChanged(Product product, boolean wishlist);

        void onInquire(Product product);
    }

    /**
     * Stores the caller's list object itself, so later changes to that list appear after the next
     * notify call; selectedPosition may be -1 for no selection.
     */
    public JewelleryAdapter(ArrayList<Product> jewelleryList, int selectedPosition, Context context, OnItemActionListener listener) {
        this.context = context;
        this.products = jewelleryList;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    /**
     * A non-negative position reports that row's product, and it must be below getItemCount() or
     * get() throws. A negative position reports a new Product whose type is "Clear", so the
     * listener can tell the selection was removed. All rows are then redrawn so the indicator
     * moves.
     */
    public void selectItem(int position) {
        selectedPosition = position;
        if (position >= 0) {
            listener.onItemClick(products.get(position));
        } else {
            Product product = new Product();
            product.type = "Clear";
            listener.onItemClick(product);
        }
        notifyDataSetChanged();
    }

    public class JewelleryViewHolder extends RecyclerView.ViewHolder {
        public ToggleButton selectButton;
        public ImageView jewelView;
        public ImageView jewelViewSecond;
        public ImageView jewelViewThird;
        public TextView priceView;
        public LinearLayout timeLayout;
        public LinearLayout itemLayout;
        public TextView timeLeftView;
        public ToggleButton likeButton;
        public ImageView imageView;
        public TextView brandNameView;
        public TextView inquireView;
        public View selectionIndicator;

        public JewelleryViewHolder(@NonNull JewelleryItemBinding viewBinding) {
            super(viewBinding.getRoot());
            selectButton = viewBinding.select;
            jewelView = viewBinding.jewelView;
            jewelViewSecond = viewBinding.jewelView00;
            jewelViewThird = viewBinding.jewelView2;
            itemLayout = viewBinding.item;
            priceView = viewBinding.priceView;
            imageView = viewBinding.imageView17;
            timeLeftView = viewBinding.timeLeft;
            timeLayout = viewBinding.time;
            likeButton = viewBinding.likeView;
            brandNameView = viewBinding.brandName;
            inquireView = viewBinding.inquire;
            selectionIndicator = viewBinding.view2;
        }

        public void bind(Product product) {
            // The indicator shows only on the row whose adapter position equals selectedPosition;
            // -1 hides it on every row.
            if (selectedPosition == -1) {
                selectionIndicator.setVisibility(View.INVISIBLE);
            } else {
                if (selectedPosition == getAdapterPosition()) {
                    selectionIndicator.setVisibility(View.VISIBLE);
                } else {
                    selectionIndicator.setVisibility(View.INVISIBLE);
                }
            }
            // The toggle is on only when wishlist equals "1" in any case; "0" or any other value
            // leaves it off, and wishlist must not be null.
            likeButton.setChecked(product.wishlist.equalsIgnoreCase("1"));
            likeButton.setOnClickListener(v -> {
                // The toggle has already flipped when the click fires, so isChecked() gives the
                // new state; it is written back to the model as "1" or "0" before the listener is
                // told.
                product.wishlist = likeButton.isChecked() ? "1" : "0";
                listener.onWishlistChanged(product, likeButton.isChecked());
            });

            itemView.setOnClickListener(v -> {
                // Tapping the highlighted row deselects it: the listener gets a new Product with
                // the same type and a fixed image URL instead of the real product, and the
                // indicator is hidden in place. Any other tap reports the real product and shows
                // the indicator.
                if (selectionIndicator.getVisibility() == View.VISIBLE) {
                    Product deselected = new Product();
                    deselected.type = product.type;
                    deselected.data.setImage_url("https://cdn.example/FFFFFF-0.0.png");
                    listener.onItemClick(deselected);
                    selectionIndicator.setVisibility(View.INVISIBLE);
                } else {
                    listener.onItemClick(product);
                    selectionIndicator.setVisibility(View.VISIBLE);
                }
                // Tapping a different row moves selectedPosition there and redraws every row so
                // the old indicator clears. Tapping the selected row again sets it to -1 without a
                // redraw, because its indicator was already hidden above. Example: row 2 selected,
                // tap row 5 gives 5 and a full refresh; tap row 5 again gives -1.
                if (selectedPosition != getAdapterPosition()) {
                    selectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                } else selectedPosition = -1;
            });

            inquireView.setOnClickListener(v -> {
                listener.onInquire(product);
            });
            // The price is blank when total_price is empty or "0", or for one fixed brand ID.
            // Otherwise commas are removed, the text is parsed as a float and rounded to a whole
            // number before formatting: "1,234.6" becomes 1234.6, then 1235, and is shown with no
            // fraction digits. Text that is not a number throws NumberFormatException.
            if (product.data.total_price.equalsIgnoreCase("")||product.data.total_price.equalsIgnoreCase("0")||product.brandID.equals("a53d3cdf-4755-4e49-b892-9658ca356230")) {
                priceView.setText("");
            } else if (product.brandID.equals("ee51e48e-df06-4861-b3a1-e9ebd37693da")) {
                priceView.setText(priceFormat.format(Float.valueOf(Math.round(Float.valueOf(product.data.total_price.replace(",",""))))));
            } else {
                if (product.data.total_price != null && !product.data.total_price.trim().isEmpty()) {
                    if (product.data.total_price.trim().equalsIgnoreCase("0")) {
                        priceView.setText("");
                    } else {
                        priceView.setText(priceFormat.format(Float.valueOf(Math.round(Float.valueOf(product.data.total_price.replace(",",""))))));
                    }
                }
            }

            // The outer image views are made visible again first because a holder may be bound
            // more than once; each branch then hides what it doesn't use.
            jewelViewThird.setVisibility(View.VISIBLE);
            jewelView.setVisibility(View.VISIBLE);
            // Layout by product type: "ear" shows the same image in both outer views, "set" shows
            // earring images in the outer views and the necklace in the middle, and any other type
            // shows only the middle view.
            if (product.type.equalsIgnoreCase("ear")) {
                jewelViewSecond.setVisibility(View.GONE);
                Glide.with(context).load(product.data.image_url).into(jewelView);
                Glide.with(context).load(product.data.image_url).into(jewelViewThird);
            } else if (product.type.equalsIgnoreCase("set")) {
                jewelViewSecond.setVisibility(View.VISIBLE);
                Glide.with(context).load(product.getEarringImage()).into(jewelView);
                Glide.with(context).load(product.getNecklaceImage()).into(jewelViewSecond);
                Glide.with(context).load(product.getEarringImage()).into(jewelViewThird);
                jewelView.setScaleType(ImageView.ScaleType.FIT_END);
                jewelViewThird.setScaleType(ImageView.ScaleType.FIT_END);
            } else {
                jewelViewSecond.setVisibility(View.VISIBLE);
                jewelView.setVisibility(View.GONE);
                jewelViewThird.setVisibility(View.GONE);
                Glide.with(context).load(product.data.image_url).into(jewelViewSecond);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView pools holders per position and never
        // rebinds a holder made for one index at another.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // IDs are just positions, so they change when items move; they only matter if stable IDs
        // are turned on.
        return position;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull JewelleryViewHolder holder, int position) {
        // timeLeft is turned into a string and parsed as milliseconds, so a value that is not a
        // whole number throws NumberFormatException. Rows more than 60 days out, such as 61 ×
        // 86,400,000 ms, take the first branch below.
        timeLeftText = String.valueOf(products.get(holder.getAdapterPosition()).data.timeLeft);
        long dateDiff = Long.parseLong(timeLeftText);
        long diff = TimeUnit.MILLISECONDS.toDays(dateDiff);
        if (diff > 60) {
            holder.timeLeftView.setVisibility(View.INVISIBLE);
            holder.imageView.setVisibility(View.INVISIBLE);
        } else {
            holder.timeLeftView.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.VISIBLE);
        }
        holder.timeLeftView.setVisibility(View.GONE);
        holder.imageView.setVisibility(View.GONE);
        holder.inquireView.setVisibility(View.GONE);
        holder.timeLeftView.setText(getTimeFormatted(Long.parseLong(timeLeftText)));
        // bind() completes the row using the current selectedPosition.
        holder.bind(products.get(position));
    }

    /**
     * Returns only the largest non-zero unit, truncated. Each unit is subtracted before the next
     * is computed, so later values are remainders. Example: 90,000,000 ms is 1 day and 1 hour,
     * giving "1 days"; 150,000 ms gives "2 mins"; 999 ms gives "0 secs". Zero or a negative value
     * gives an empty string.
     */
    private String getTimeFormatted(long timeInMilliSecond) {
        String timeFormatted = "";
        if (timeInMilliSecond > 0) {
            context.getResources();
            int day = (int) TimeUnit.MILLISECONDS.toDays(timeInMilliSecond);
            timeInMilliSecond -= TimeUnit.DAYS.toMillis(day);
            int hour = (int) TimeUnit.MILLISECONDS.toHours(timeInMilliSecond);
            timeInMilliSecond -= TimeUnit.HOURS.toMillis(hour);
            int minute = (int) TimeUnit.MILLISECONDS.toMinutes(timeInMilliSecond);
            timeInMilliSecond -= TimeUnit.MINUTES.toMillis(minute);
            int second = (int) TimeUnit.MILLISECONDS.toSeconds(timeInMilliSecond);
            StringBuilder timeText = new StringBuilder();
            if (day > 0) {
                timeText.append(day + " days");
                timeFormatted = timeText.toString();
            } else if (hour > 0) {
                timeText.append(hour + " hours");
                timeFormatted = timeText.toString();
            } else if (minute > 0) {
                timeText.append(minute + " mins");
                timeFormatted = timeText.toString();
            } else {
                timeText.append(second + " secs");
                timeFormatted = timeText.toString();
            }
        } else {
            timeFormatted = "";
        }
        return timeFormatted;
    }

    @NonNull
    @Override
    public JewelleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set here instead of in the constructor; no row can be bound before a holder exists, so
        // every price is formatted with zero fraction digits.
        priceFormat.setMaximumFractionDigits(0);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jewellery_item, parent, false);
        // Required children are looked up one by one in a fixed order; the first one missing
        // decides the error below, otherwise all are passed to the binding. The layout root must
        // be a RelativeLayout for the cast in the binding call.
        TextView brandName = view.findViewById(R.id.brand_name);
        String missingId = null;
        if (brandName == null) {
            missingId = "brandName";
        } else {
            ImageView imageView = view.findViewById(R.id.imageView17);
            if (imageView == null) {
                missingId = "imageView17";
            } else {
                TextView inquire = view.findViewById(R.id.inquire);
                if (inquire == null) {
                    missingId = "inquire";
                } else {
                    TextView inquireNotSelected = view.findViewById(R.id.inquireNotSelected);
                    if (inquireNotSelected == null) {
                        missingId = "inquireNotSelected";
                    } else {
                        LinearLayout item = view.findViewById(R.id.item);
                        if (item == null) {
                            missingId = "item";
                        } else {
                            ImageView jewelView = view.findViewById(R.id.jewel_View);
                            if (jewelView == null) {
                                missingId = "jewelView";
                            } else {
                                ImageView jewelView00 = view.findViewById(R.id.jewel_View_00);
                                if (jewelView00 == null) {
                                    missingId = "jewelView00";
                                } else {
                                    ImageView jewelView2 = view.findViewById(R.id.jewel_View2);
                                    if (jewelView2 == null) {
                                        missingId = "jewelView2";
                                    } else {
                                        ToggleButton likeView = view.findViewById(R.id.like_View);
                                        if (likeView == null) {
                                            missingId = "likeView";
                                        } else {
                                            TextView priceView = view.findViewById(R.id.price_View);
                                            if (priceView == null) {
                                                missingId = "priceView";
                                            } else {
                                                ToggleButton select = view.findViewById(R.id.select);
                                                if (select == null) {
                                                    missingId = "select";
                                                } else {
                                                    LinearLayout time = view.findViewById(R.id.time);
                                                    if (time == null) {
                                                        missingId = "time";
                                                    } else {
                                                        TextView timeLeft = view.findViewById(R.id.time_left);
                                                        if (timeLeft == null) {
                                                            missingId = "timeLeft";
                                                        } else {
                                                            View view2 = view.findViewById(R.id.view);
                                                            if (view2 == null) {
                                                                missingId = "view";
                                                            } else {
                                                                View view3 = view.findViewById(R.id.view2);
                                                                if (view3 == null) {
                                                                    missingId = "view2";
                                                                } else {
                                                                    // The binding receives every view looked up,
                                                                    // including inquireNotSelected and view, which the
                                                                    // holder does not keep.
                                                                    JewelleryItemBinding viewBinding = new JewelleryItemBinding((RelativeLayout) view, brandName, imageView, inquire, inquireNotSelected, item, jewelView, jewelView00, jewelView2, likeView, priceView, select, time, timeLeft, view2, view3);
                                                                    return new JewelleryViewHolder(viewBinding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message names the view as spelled in the checks
        // above, for example "Missing required view with ID: priceView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
