/*
 * Shows the detail page of a News entry passed in through createIntent, as a header row followed
 * by text and image media rows. onCreate reads the entry from the intent and sets the title. It
 * then builds a MultiTypeAdapter with four view types over adapterData, subscribes loadNewsDetail
 * to the view model's news-detail LiveData, and requests the detail by the entry's ID.
 * loadNewsDetail passes each Result with a handler to BaseActivity.Companion.startFlow, and the
 * handler either rebuilds adapterData or shows an error dialog. The header row's holder receives
 * finishCallback, which closes the screen.
 */
package com.brisarix.mypoint.modules.account.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.News;
import com.brisarix.mypoint.entity.NewsMediaItem;
import com.brisarix.mypoint.entity.PageDetail;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.NewsDetailData;
import com.brisarix.mypoint.network.request.response.NewsDetailResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.AlertDialogHelper;
import com.brisarix.mypoint.entity.Result;
import unnamed.NewsMediaHeaderViewHolder;
import unnamed.MultiTypeAdapter;
import unnamed.MyPointIntroViewModel;
import unnamed.StringUtil;
import unnamed.ViewIds;
import kotlin.jvm.internal.Reflection;

public final class DetailInfoActivity extends BaseActivity {
    /**
     * List shown by the adapter. After a successful response it holds one News header followed by
     * the page's NewsMediaItem objects in response order.
     */
    public ArrayList<Object> adapterData;
    /**
     * Entry read from the intent extra in onCreate. It is null when the activity was started
     * without that extra, and in that case no detail is requested.
     */
    public News news;
    public RecyclerView.Adapter<?> adapter;
    /**
     * Resolved lazily on the first getValue call in onCreate, through this activity's
     * ViewModelStore and default factory, and reused afterwards.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MyPointIntroViewModel.class), new DetailViewModelStoreProvider(this), new DetailDefaultFactoryProvider(this));
    /**
     * Assigned in the constructor, so it is already set when onCreate builds the header holders
     * that receive it. It ignores its News argument and finishes the activity.
     */
    public final Function1<News, Unit> finishCallback;

    public DetailInfoActivity() {
        // Closes the screen when the header item is used
        final class FinishCallback extends Lambda<Unit> implements Function1<News, Unit> {
            public FinishCallback() {
                super(1);
            }

            @Override
            public Unit invoke(News news) {
                DetailInfoActivity.this.finish();
                return Unit.INSTANCE;
            }
        }
        finishCallback = new FinishCallback();
    }

    /**
     * Static access to the dialog helper, used by the response handler in loadNewsDetail.
     */
    public static final AlertDialogHelper dialogOf(DetailInfoActivity detailInfoActivity) {
        return detailInfoActivity.getHelper();
    }

    /**
     * The News is stored as a Parcelable under "selected_info_extra", the same key onCreate reads.
     * If one key is changed without the other, news stays null and no detail is requested.
     */
    public static final Intent createIntent(Context context, News selectedCategory) {
        Intent intent = new Intent(context, DetailInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("selected_info_extra", selectedCategory);
        intent.putExtras(bundle);
        return intent;
    }

    public static final void loadNewsDetail(DetailInfoActivity detailInfoActivity, Result apiResult2) {
        // Replaces the list with the header item and the media items on success, shows the error message otherwise
        final class NewsDetailHandler extends Lambda implements Function1 {
            public NewsDetailHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                NewsDetailResponse response = (NewsDetailResponse) value;
                // Success means error_number is exactly "0". A null response or any other value
                // opens the dialog instead.
                if (Objects.equals(response == null ? null : response.getError_number(), "0")) {
                    // Every header field re-reads response.getData().getPageDetail() with null
                    // checks. A missing data or page object therefore yields null fields rather
                    // than an exception, and the header row is still added.
                    NewsDetailData idData = response.getData();
                    PageDetail idPage = idData == null ? null : idData.getPageDetail();
                    Integer pageId = idPage == null ? null : idPage.getPageId();
                    NewsDetailData titleData = response.getData();
                    PageDetail titlePage = titleData == null ? null : titleData.getPageDetail();
                    String title = titlePage == null ? null : titlePage.getTitle();
                    NewsDetailData subTitleData = response.getData();
                    PageDetail subTitlePage = subTitleData == null ? null : subTitleData.getPageDetail();
                    String subTitle = subTitlePage == null ? null : subTitlePage.getSubTitle();
                    NewsDetailData chapeauData = response.getData();
                    PageDetail chapeauPage = chapeauData == null ? null : chapeauData.getPageDetail();
                    String chapeau = chapeauPage == null ? null : chapeauPage.getChapeau();
                    NewsDetailData thumbnailData = response.getData();
                    PageDetail thumbnailPage = thumbnailData == null ? null : thumbnailData.getPageDetail();
                    String thumbnail = thumbnailPage == null ? null : thumbnailPage.getThumbnail();
                    NewsDetailData publishData = response.getData();
                    PageDetail publishPage = publishData == null ? null : publishData.getPageDetail();
                    String publishAtDate = publishPage == null ? null : publishPage.getPublishAtDate();
                    News header = new News(pageId, title, subTitle, chapeau, thumbnail, publishAtDate);
                    // Clearing before adding keeps exactly one header. For example, a page with 3
                    // items leaves 4 entries: the header at index 0 and the items at 1 to 3.
                    detailInfoActivity.adapterData.clear();
                    detailInfoActivity.adapterData.add(header);
                    NewsDetailData itemsData = response.getData();
                    PageDetail itemsPage = itemsData == null ? null : itemsData.getPageDetail();
                    List<NewsMediaItem> items = itemsPage == null ? null : itemsPage.getItems();
                    // When there is no item list, only the header row remains.
                    if (items != null) {
                        detailInfoActivity.adapterData.addAll(response.getData().getPageDetail().getItems());
                    }
                    // One full refresh after the list has been rebuilt.
                    detailInfoActivity.adapter.notifyDataSetChanged();
                } else {
                    // The message is the response's error_message, or null when no response object
                    // arrived. adapterData is left unchanged on this path.
                    dialogOf(detailInfoActivity).show(detailInfoActivity.getResources().getString(R.string.dialog_title),
                            response != null ? response.getError_message() : null, "", false, null);
                }
                return Unit.INSTANCE;
            }
        }
        // The handler casts its argument to NewsDetailResponse, so the Result is expected to carry
        // that type or null.
        BaseActivity.Companion.startFlow(detailInfoActivity, apiResult2, new NewsDetailHandler(), null, null, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail_info);
        Bundle extras = getIntent().getExtras();
        // Read back under the key that createIntent writes.
        News news2 = extras == null ? null : (News) extras.getParcelable("selected_info_extra");
        this.news = news2;
        String title = news2 == null ? null : news2.getTitle();
        // Falls back to the faq_support string when there is no entry or the entry has no title.
        if (title == null) {
            title = getString(R.string.faq_support);
        }
        setTitleText(title);
        // Created before the adapter and the observer, because both of them hold or use it.
        this.adapterData = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ((RecyclerView) findViewById(ViewIds.rv_news_content)).setLayoutManager(linearLayoutManager);
        ArrayList<Object> arrayList = this.adapterData;
        // The returned map collects the view-type configs keyed by integer view type, and the
        // adapter is built from it below.
        HashMap hashMap = StringUtil.checkedHashMap(arrayList, "objectList");
        // Local factory for view type 0, so that each NewsMediaHeaderViewHolder receives this
        // activity's finishCallback. It ignores the parent ViewGroup.
        final class HeaderHolderFactory extends Lambda<NewsMediaHeaderViewHolder> implements Function2<ViewGroup, View, NewsMediaHeaderViewHolder> {
            public HeaderHolderFactory() {
                super(2);
            }

            @Override
            public NewsMediaHeaderViewHolder invoke(ViewGroup viewGroup, View view) {
                return new NewsMediaHeaderViewHolder(view, DetailInfoActivity.this.finishCallback);
            }
        }
        // View type 0 uses the item_news_media_header layout for News objects, which matches the
        // header that loadNewsDetail adds first.
        MultiTypeAdapter.ViewTypeConfig viewTypeConfig = new MultiTypeAdapter.ViewTypeConfig(R.layout.item_news_media_header, DetailNewsFilter.INSTANCE, new HeaderHolderFactory());
        hashMap.put(0, viewTypeConfig);
        // View types 1 and 2 split NewsMediaItem rows by isTextMedia and isImageMedia into the
        // text and image layouts.
        MultiTypeAdapter.ViewTypeConfig viewTypeConfig2 = new MultiTypeAdapter.ViewTypeConfig(R.layout.item_news_media_text, DetailTextMediaFilter.INSTANCE, DetailTextHolderFactory.INSTANCE);
        hashMap.put(1, viewTypeConfig2);
        MultiTypeAdapter.ViewTypeConfig viewTypeConfig3 = new MultiTypeAdapter.ViewTypeConfig(R.layout.item_news_media_image, DetailImageMediaFilter.INSTANCE, DetailImageHolderFactory.INSTANCE);
        hashMap.put(2, viewTypeConfig3);
        MultiTypeAdapter.ViewTypeConfig viewTypeConfig4 = new MultiTypeAdapter.ViewTypeConfig(R.layout.list_item_empty, DetailEmptyFilter.INSTANCE, DetailEmptyHolderFactory.INSTANCE);
        // The empty-item config is registered under view type 6 while the adapter is built
        hashMap.put(6, viewTypeConfig4);
        this.adapter = new MultiTypeAdapter(hashMap, arrayList, null);
        ((RecyclerView) findViewById(ViewIds.rv_news_content)).setHasFixedSize(true);
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.rv_news_content);
        // The adapter is attached before the LiveData observer below is registered, so by the time
        // the observer calls loadNewsDetail, both adapter and adapterData are set.
        recyclerView.setAdapter(this.adapter);
        ((MyPointIntroViewModel) viewModel.getValue()).newsDetailLiveData.observe(this, result -> loadNewsDetail(this, result));
        // A request needs the News entry and a device ID. A missing access token is sent as an
        // empty string rather than stopping the request.
        News news3 = this.news;
        if (news3 != null) {
            String accessToken = null;
            AccountData accountData = getSessionManager().getAccountData();
            if (accountData != null) {
                accessToken = accountData.getAccessToken();
            }
            String deviceKey = getSessionManager().getDeviceId();
            // The detail is requested by the entry's ID, turned into a string with String.valueOf.
            if (deviceKey != null) {
                ((MyPointIntroViewModel) viewModel.getValue()).getNewsDetail(accessToken == null ? "" : accessToken, String.valueOf(news3.getId()), deviceKey);
            }
        }
    }
}
