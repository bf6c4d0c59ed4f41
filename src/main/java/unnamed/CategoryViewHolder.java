/*
 * Binds one Category to a list row: its name goes into a text view and its thumbnail is loaded
 * into an image view with Glide. The logo is tinted translucent black while the category is
 * unselected and shown untinted when it is selected. Tapping the row flips the selected flag, then
 * reports the category and the row's adapter position through the constructor's callback; the tint
 * changes only when the row is bound again.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Category;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.core.content.ContextCompat;

public final class CategoryViewHolder extends BaseViewHolder<Object> {
	/**
	 * Receives the tapped category and its adapter position; its result is ignored.
	 */
	public final Function2<Category, Integer, Unit> onCategoryClick;

	public final TextView categoryNameView;
	public final AppCompatImageView logoView;
	/**
	 * Last bound item; stays null until bind runs, and the click handler reads it through a
	 * lateinit-style check.
	 */
	public Category category;

	public CategoryViewHolder(View itemView, Function2<? super Category, ? super Integer, Unit> onCategoryClick) {
		super(itemView);
		Intrinsics.checkNotNullParameter(itemView, ("itemView"));
		Intrinsics.checkNotNullParameter(onCategoryClick, ("onCategoryClick"));
		this.onCategoryClick = (Function2<Category, Integer, Unit>) onCategoryClick;
		View view = itemView.findViewById(R.id.tv_category_name);
		Intrinsics.checkNotNullExpressionValue((view), ("itemView.findViewById(R.id.tv_category_name)"));
		this.categoryNameView = (TextView) view;
		View logo = itemView.findViewById(R.id.iv_category_logo);
		Intrinsics.checkNotNullExpressionValue((logo), ("itemView.findViewById(R.id.iv_category_logo)"));
		this.logoView = (AppCompatImageView) logo;
	}

	@Override
	public void bind(Object t) {
		// Items arrive as Object, so a non-Category item fails this cast before the null check.
		Category category = (Category) t;
		Intrinsics.checkNotNullParameter(category, "item");
		this.category = category;
		this.categoryNameView.setText((category.getName()));
		com.bumptech.glide.RequestManager requestManager = Glide.with(this.logoView);
		Category current = this.category;
		if (current == null) {
			Intrinsics.throwUninitializedPropertyAccessException("category");
			throw null;
		}

		// Glide shows the default voucher drawable while the thumbnail loads.
		requestManager.load(current.getThumb()).placeholder(R.drawable.default_voucher).into(this.logoView);
		Category selected = this.category;
		if (selected == null) {
			Intrinsics.throwUninitializedPropertyAccessException("category");
			throw null;
		}

		if (!selected.isSelected()) {
			androidx.core.widget.ImageViewCompat.setImageTintList(this.logoView, ColorStateList.valueOf(ContextCompat.getColor(this.itemView.getContext(), R.color.black_opacity)));
		} else {
			androidx.core.widget.ImageViewCompat.setImageTintList(this.logoView, null);
		}

		// Set again on every bind so the listener captures the item this recycled row currently
		// shows.
		this.itemView.setOnClickListener(view -> handleClick(category, this, view));
	}

	public static final void handleClick(Category category, CategoryViewHolder holder, View it) {
		Intrinsics.checkNotNullParameter(category, "");
		Intrinsics.checkNotNullParameter(holder, "");
		// Toggled before the callback runs, so the callback sees the new state; for example, false
		// becomes true.
		category.setSelected(!category.isSelected());
		Function2<Category, Integer, Unit> onCategoryClick = holder.onCategoryClick;
		Category current = holder.category;
		if (current == null) {
			Intrinsics.throwUninitializedPropertyAccessException("category");
			throw null;
		}

		// getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is updating.
		onCategoryClick.invoke(current, holder.getAdapterPosition());
	}
}
