package unnamed

import android.view.View
import android.widget.Button
import com.brisarix.mypoint.R

/** A button row of a news page (item_news_button): its label; a tap hands the row to onClick. */
class NewsButtonViewHolder(itemView: View, private val onClick: (ButtonItem) -> Unit) : BaseViewHolder<ButtonItem>(itemView) {
    private val button: Button = itemView.findViewById(R.id.btn_news_action)!!

    override fun bind(item: ButtonItem) {
        button.setTextOrEmpty(item.name)
        button.setOnSafeClickListener { onClick(item) }
    }
}
