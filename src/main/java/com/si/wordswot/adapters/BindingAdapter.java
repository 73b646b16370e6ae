/*
 * Generic RecyclerView adapter. Each holder inflates the same data-bound layout and keeps its
 * binding, and each bind sets the item at that position as the given variable. Clicks on an item's
 * root go to an optional listener along with the item's current position.
 */
package com.si.wordswot.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter that inflates one data-bound layout per item and hands the item to the
 * binding under the given variable id.
 */
public class BindingAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter<BindingAdapter.Holder<T>> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final List<?> items;
    private final int layoutId;
    private final int variableId;
    private OnItemClickListener listener;

    /**
     * The list is kept, not copied: changes to it show after notifyDataSetChanged.
     */
    public BindingAdapter(List<?> items, int layoutId, int variableId) {
        this.items = items;
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent here, since RecyclerView adds the holder's view itself.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        Holder<T> holder = new Holder<>(binding);
        // The listener and the position are read at click time, so a listener set later is used
        // and a moved holder reports its new position; clicks while the position is NO_POSITION
        // are dropped.
        binding.getRoot().setOnClickListener(view -> {
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClick(view, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder<T> holder, int position) {
        holder.binding.setVariable(variableId, items.get(position));
        // Runs the bindings now rather than on the next frame, so the row has its content before
        // it is measured.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final T binding;

        Holder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
