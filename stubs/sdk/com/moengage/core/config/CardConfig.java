package com.moengage.core.config;

/**
 * Stand-in for the MoEngage SDK's inbox-cards settings (MoEngage is not served from a registry):
 * the placeholder and empty-inbox images, the date format and pull-to-refresh.
 */
public class CardConfig {
    public int cardPlaceHolderImage;
    public int inboxEmptyImage;
    public String cardsDateFormat;
    public boolean isSwipeRefreshEnabled;

    public CardConfig(int cardPlaceHolderImage, int inboxEmptyImage, String cardsDateFormat,
            boolean isSwipeRefreshEnabled) {
        this.cardPlaceHolderImage = cardPlaceHolderImage;
        this.inboxEmptyImage = inboxEmptyImage;
        this.cardsDateFormat = cardsDateFormat;
        this.isSwipeRefreshEnabled = isSwipeRefreshEnabled;
    }

    @Override
    public String toString() {
        return "(cardPlaceHolderImage=" + cardPlaceHolderImage + ", inboxEmptyImage=" + inboxEmptyImage
                + ", cardsDateFormat=" + cardsDateFormat + ", isSwipeRefreshEnabled=" + isSwipeRefreshEnabled + ")";
    }
}
