package com.brisarix.mypoint.modules.account.settings;

import android.view.View;
import android.view.ViewGroup;

import unnamed.BinaryFunction;
import unnamed.Lambda;
import unnamed.StringUtil;

/**
 * Builds holders for the empty-row layout. The parent and the inflated row view go to
 * StringUtil.newEmptyViewHolder, with the row view passed twice.
 */
public final class TermConditionActivity$EmptyViewHolderFactory extends Lambda implements BinaryFunction {
    public static final TermConditionActivity$EmptyViewHolderFactory INSTANCE = new TermConditionActivity$EmptyViewHolderFactory();

    @Override
    public Object invoke(Object first, Object second) {
        ViewGroup parent = (ViewGroup) first;
        View itemView = (View) second;
        return StringUtil.newEmptyViewHolder(parent, "$noName_0", itemView, "itemView", itemView);
    }

    public TermConditionActivity$EmptyViewHolderFactory() {
        super(2);
    }
}
