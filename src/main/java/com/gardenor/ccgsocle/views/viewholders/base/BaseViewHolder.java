/*
 * A RecyclerView holder base that resolves strings and plurals through its item view's context, so
 * subclasses can look up resources without keeping a Context of their own.
 */
package com.gardenor.ccgsocle.views.viewholders.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View root) {
        super(root);
    }

    public Context getContext(){
        return itemView.getContext();
    }

    public String getString(@StringRes int resId){
        return getContext().getResources().getString(resId);
    }

    public String getString(@StringRes int resId, Object... formatArgs){
        return getContext().getResources().getString(resId, formatArgs);
    }

    /**
     * The quantity only selects the plural form. Without format arguments, the string comes back
     * unformatted, so a placeholder such as %d stays literal.
     */
    public String getPlurals(@PluralsRes int resId, int quantity){
        return getContext().getResources().getQuantityString(resId, quantity);
    }

    /**
     * Pass the quantity again in formatArgs if the chosen plural string should display it.
     */
    public String getPlurals(@PluralsRes int resId, int quantity, Object... formatArgs){
        return getContext().getResources().getQuantityString(resId, quantity, formatArgs);
    }
}
