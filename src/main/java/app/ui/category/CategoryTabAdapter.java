/*
 * Shows category tabs in a RecyclerView and marks one of them as selected after any click. Each
 * row is inflated from the title_item layout into a TitleItemBinding, and binding colours the
 * title by the model's selected flag. A click clears every flag, sets the clicked tab's flag,
 * rebinds all rows and then passes the chosen model to the OnTabSelectedListener, so the listener
 * sees the state already updated.
 */
package app.ui.category;

import app.databinding.TitleItemBinding;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetro.mirrar.R;
import com.raltetro.mirrar.pojo.CategoryTabModel;

import java.util.ArrayList;

public class CategoryTabAdapter extends RecyclerView.Adapter<CategoryTabAdapter.TabViewHolder> {
    /**
     * This is the caller's own list, not a copy, so selection flags set here are visible to the
     * caller.
     */
    public ArrayList<CategoryTabModel> tabs;

    public OnTabSelectedListener listener;

    public CategoryTabAdapter(ArrayList<CategoryTabModel> tabs, OnTabSelectedListener listener) {
        this.tabs = tabs;
        this.listener = listener;
        // The first tab starts selected; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        this.tabs.get(0).setSelected(true);
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.title_item, parent, false);
        // Holds the id of the first view not found, for use in the exception message.
        String missingId;
        TextView title = view.findViewById(R.id.title);
        if (title != null) {
            RelativeLayout titleContainer = view.findViewById(R.id.titleContainer);
            if (titleContainer != null) {
                return new TabViewHolder(new TitleItemBinding((RelativeLayout) view, title, titleContainer));
            }
            missingId = "titleContainer";
        } else {
            missingId = "title";
        }
        // Reached only when a required child is missing; the message names it, for example
        // "Missing required view with ID: title".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        holder.title.setTextColor(Color.parseColor("#0c1528"));
        holder.title.setText(tabs.get(position).getTitle());
        // The position is captured when the row is bound; the notifyDataSetChanged below rebinds
        // the rows, so each handler gets a fresh position.
        holder.container.setOnClickListener(v -> {
            for (int i = 0; i < tabs.size(); i++) {
                tabs.get(i).setSelected(false);
            }

            tabs.get(position).setSelected(true);
            holder.title.setTextColor(Color.parseColor("#fa286f"));
            // Rebinding every row is what resets the colour of the previously selected tab.
            notifyDataSetChanged();

            listener.onTabSelected(tabs.get(position));
        });

        // This check decides the colour that is finally shown: selected tabs get the same
        // highlight the click applies, and all others get the default colour.
        if (tabs.get(position).isSelected()) {
            holder.title.setTextColor(Color.parseColor("#fa286f"));
        } else {
            holder.title.setTextColor(Color.parseColor("#0c1528"));
        }
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RelativeLayout container;

        public TabViewHolder(@NonNull TitleItemBinding binding) {
            super(binding.getRoot());
            title = binding.title;
            container = binding.titleContainer;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(CategoryTabModel model);
    }
}
