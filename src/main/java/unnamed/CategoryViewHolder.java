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
import androidx.core.content.ContextCompat;

public final class CategoryViewHolder extends BaseViewHolder {
	public final Callback<Category, Unit> onCategoryClick;
	public final Callback<Integer, Unit> onCategoryPosition;

	public final TextView categoryNameView;
	public final AppCompatImageView logoView;
	public Category category;

	public CategoryViewHolder(View itemView, Callback<? super Category, Unit> onCategoryClick, Callback<? super Integer, Unit> onCategoryPosition) {
		super(itemView);
		Intrinsics.checkNotNullParameter(itemView, ("itemView"));
		Intrinsics.checkNotNullParameter(onCategoryClick, ("onCategoryClick"));
		Intrinsics.checkNotNullParameter(onCategoryPosition, ("onCategoryPosition"));
		this.onCategoryClick = (Callback<Category, Unit>) onCategoryClick;
		this.onCategoryPosition = (Callback<Integer, Unit>) onCategoryPosition;
		View view = itemView.findViewById(R.id.tv_category_name);
		Intrinsics.checkNotNullExpressionValue((view), ("itemView.findViewById(R.id.tv_category_name)"));
		this.categoryNameView = (TextView) view;
		View logo = itemView.findViewById(R.id.iv_category_logo);
		Intrinsics.checkNotNullExpressionValue((logo), ("itemView.findViewById(R.id.iv_category_logo)"));
		this.logoView = (AppCompatImageView) logo;
	}

	@Override
	public void bind(Object t) {
		Category category = (Category) t;
		Intrinsics.checkNotNullParameter(category, "item");
		this.category = category;
		this.categoryNameView.setText((category.getName()));
		RequestManager requestManager = Glide.with(this.logoView);
		Category current = this.category;
		if (current == null) {
			Intrinsics.throwUninitializedPropertyAccessException("category");
			throw null;
		}

		((ImageOptions) requestManager.load(current.getThumb()).placeholder(R.drawable.default_voucher)).into(this.logoView);
		Category selected = this.category;
		if (selected == null) {
			Intrinsics.throwUninitializedPropertyAccessException("category");
			throw null;
		}

		if (!selected.isSelected()) {
			TintHelper.setImageTintList(this.logoView, ColorStateList.valueOf(ContextCompat.getColor(this.itemView.getContext(), R.color.black_opacity)));
		} else {
			TintHelper.setImageTintList(this.logoView, null);
		}

		this.itemView.setOnClickListener(view -> handleClick(category, this, view));
	}

	public static final void handleClick(Category category, CategoryViewHolder holder, View it) {
		Intrinsics.checkNotNullParameter(category, "");
		Intrinsics.checkNotNullParameter(holder, "");
		category.setSelected(!category.isSelected());
		holder.onCategoryPosition.invoke(holder.e());
		Callback<Category, Unit> onCategoryClick = holder.onCategoryClick;
		Category current = holder.category;
		if (current == null) {
			Intrinsics.throwUninitializedPropertyAccessException("category");
			throw null;
		}

		onCategoryClick.invoke(current);
	}
}
