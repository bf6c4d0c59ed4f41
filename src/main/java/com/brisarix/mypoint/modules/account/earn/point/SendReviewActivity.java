/*
 * Lets a signed-in member write a review with a title, a content text and up to five attached
 * images, then sends it in two stages. A horizontal list backed by adapterData shows the add-image
 * button first and the picked image Uris after it. The picker result appends Uris, and the remove
 * callback drops them. Pressing send submits title and content through the view model into
 * feedbackResult. Once that succeeds, each image is uploaded against the returned feedback id into
 * statusResult. The thanks dialog appears right away when no images are attached, or later when
 * the view model's success count matches the number of images.
 */
package com.brisarix.mypoint.modules.account.earn.point;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;
import com.brisarix.mypoint.entity.ButtonAddImage;
import com.brisarix.mypoint.network.request.data.AccountData;
import com.brisarix.mypoint.network.request.data.FeedbackRequestData;
import com.brisarix.mypoint.network.request.response.BaseResponse;
import com.brisarix.mypoint.network.request.response.FeedbackRequestResponse;

import java.util.ArrayList;
import java.util.HashMap;

import com.brisarix.mypoint.network.request.response.ActionResponse;
import com.brisarix.mypoint.entity.Result;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import unnamed.AlertDialogHelper;
import unnamed.AppConstants;
import kotlin.jvm.functions.Function2;
import unnamed.ButtonAddImageViewHolder;
import unnamed.Callback;
import unnamed.OkClickListener;
import unnamed.FeedbackViewModel;


import unnamed.MultiTypeAdapter;

import unnamed.ReviewImageViewHolder;
import unnamed.StringUtil;
import unnamed.SubmitFeedback;
import unnamed.ThunkFunction;

import unnamed.UploadFeedbackImage;
import unnamed.ViewIds;


public final class SendReviewActivity extends BaseActivity {
   /**
    * Resolved through ViewModelLazy, using the activity's ViewModelStore and its default factory.
    * The FeedbackViewModel is created on the first getReviewViewModel call and then reused.
    */
   public final kotlin.Lazy viewModel;
   /**
    * Items shown by the image list. Index 0 is the ButtonAddImage added in onCreate, and later
    * entries are picked image Uris. The field is null until onCreate runs, and every read checks
    * for that and throws UninitializedPropertyAccessException.
    */
   public ArrayList<Object> adapterData;
   /**
    * MultiTypeAdapter built over adapterData. Each change to that list here is followed by
    * notifyDataSetChanged, because single inserts and removals are never reported to the adapter.
    */
   public RecyclerView.Adapter<?> adapter;
   /**
    * Handed to the add-image view holder; invoking it opens the system image picker.
    */
   public final ThunkFunction<kotlin.Unit> onAddImageClick;
   /**
    * Handed to each review-image holder; it takes the tapped Uri, drops it from adapterData and
    * redraws the list.
    */
   public final Callback<Uri, kotlin.Unit> onRemoveImageClick;
   /**
    * Last Uri returned by the picker. It is stored even when the list is already full and the
    * image is not added.
    */
   public Uri selectedImageUri;
   /**
    * Successful image uploads, as the view model counted them when the last answer came. The
    * thanks dialog appears when it equals the number of Uri items.
    */
   public int uploadCount;

   /**
    * Sets up the lazy view model and the two click callbacks. The callbacks read adapterData and
    * adapter only when they run, because both exist only after onCreate.
    */
   public SendReviewActivity() {
      DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
      this.viewModel = new androidx.lifecycle.ViewModelLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
      final class AddImageClick extends kotlin.jvm.internal.Lambda implements ThunkFunction {
         @Override
         public Object invoke() {
            SendReviewActivity.openImagePicker(SendReviewActivity.this);
            return kotlin.Unit.INSTANCE;
         }

         public AddImageClick() {
            super(0);
         }
      }
      this.onAddImageClick = new AddImageClick();
      final class RemoveImageClick extends kotlin.jvm.internal.Lambda implements Callback {
         @Override
         public Object invoke(Object value) {
            Uri item = (Uri)value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
            // The list is read at click time, so the callback always works on the current items.
            ArrayList<Object> items = SendReviewActivity.this.adapterData;
            if (items == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
               throw null;
            }

            // ArrayList.remove(Object) drops only the first equal entry. If the same image was
            // picked twice, one copy stays in the list.
            items.remove(item);
            RecyclerView.Adapter<?> currentAdapter = SendReviewActivity.this.adapter;
            if (currentAdapter == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }

            currentAdapter.notifyDataSetChanged();
            return kotlin.Unit.INSTANCE;
         }

         public RemoveImageClick() {
            super(1);
         }
      }
      this.onRemoveImageClick = new RemoveImageClick();
   }

   /**
    * Shorthand for the activity's alert dialog helper, used by both result handlers for their
    * error dialogs.
    */
   public static final AlertDialogHelper dialogOf(SendReviewActivity activity) {
      return activity.getHelper();
   }

   /**
    * Asks for any image type through ACTION_GET_CONTENT. Request code 124 is the one
    * onActivityResult checks before it accepts the returned Uri.
    */
   public static final void openImagePicker(SendReviewActivity activity) {
      Intent intent = new Intent();
      intent.setType("image/*");
      intent.setAction("android.intent.action.GET_CONTENT");
      activity.startActivityForResult(intent, 124);
   }

   /**
    * Observer body for feedbackResult. It passes the result to startFlow together with the
    * FeedbackSent callback, whose argument is cast to FeedbackRequestResponse.
    */
   public static final void onFeedbackResult(SendReviewActivity activity, Result result) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
      final class FeedbackSent extends kotlin.jvm.internal.Lambda implements Callback {
         @Override
         public Object invoke(Object value) {
            FeedbackRequestResponse response = (FeedbackRequestResponse)value;
            // Only error_number "0" counts as success. A null response or any other code shows the
            // response's error_message in a dialog titled with dialog_title, and the fields and
            // images are kept.
            if (kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
               ((TextInputEditText)activity.findViewById(ViewIds.edt_title)).setText("");
               ((TextInputEditText)activity.findViewById(ViewIds.edt_content)).setText("");
               new ArrayList<>();
               ArrayList<Object> items = activity.adapterData;
               if (items == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                  throw null;
               }

               // Picks the images out of adapterData by type, which skips the ButtonAddImage at
               // index 0. For example, with two pictures attached the list holds three items, and
               // this loop yields two Uris.
               ArrayList<Uri> imageUris = new ArrayList<>();
               for (Object item : items) {
                  if (item instanceof Uri) {
                     imageUris.add((Uri)item);
                  }
               }

               // With no images, nothing more will arrive on statusResult, so thanks is shown
               // here. Otherwise onImageUploadResult shows it once the success count covers every
               // image.
               if (imageUris.isEmpty()) {
                  SendReviewActivity.showThanks(activity);
               }

               // Upload every attached image for the feedback that was just created
               ArrayList<Job> uploadJobs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageUris, 10));
               for (Uri uri : imageUris) {
                  // Session and token are read again for each image. When either is missing, that
                  // image is not uploaded and a null job is recorded in its place.
                  AccountData accountData = activity.getSessionManager().getAccountData();
                  Job uploadJob;
                  if (accountData != null) {
                     String accessToken = accountData.getAccessToken();
                     if (accessToken != null) {
                        FeedbackViewModel reviewViewModel = activity.getReviewViewModel();
                        FeedbackRequestData requestData = response.getData();
                        // The feedback id comes from the create response. If that response carries
                        // no data, String.valueOf turns the missing id into the text "null".
                        String feedbackId = String.valueOf(requestData == null ? null : requestData.getFeedbackId());
                        // The image bytes come from AppConstants.Companion.scaledPngBytes with 512
                        // by 512 arguments. They are Base64 encoded with flag 2, which is NO_WRAP,
                        // so the text has no line breaks. The result is prefixed as a PNG data
                        // URI, so each image travels as a single string.
                        String imageData = kotlin.jvm.internal.Intrinsics.stringPlus("data:image/png;base64,",
                                Base64.encodeToString(AppConstants.Companion.scaledPngBytes(activity, uri, 512, 512), 2));
                        StringUtil.validateThreePairs(accessToken, "accessToken", feedbackId, "feedbackId", imageData, "imageData");
                        MutableLiveData<Result<ActionResponse>> statusResult = reviewViewModel.statusResult;
                        UploadFeedbackImage uploadTask = new UploadFeedbackImage(reviewViewModel, accessToken, feedbackId, imageData);
                        // Every upload reports to the same statusResult, which a stopped screen
                        // sees only last; the view model counts the successes.
                        uploadJob = reviewViewModel.launchWithLiveData(statusResult, uploadTask);
                     } else {
                        uploadJob = null;
                     }
                  } else {
                     uploadJob = null;
                  }

                  uploadJobs.add(uploadJob);
               }
            } else {
               SendReviewActivity.dialogOf(activity).show(
                       activity.getResources().getString(R.string.dialog_title),
                       response != null ? response.getError_message() : null, "", false, null);
            }

            return kotlin.Unit.INSTANCE;
         }

         public FeedbackSent() {
            super(1);
         }
      }
      // startFlow receives the raw result and the success callback. The other three arguments are
      // passed as null.
      BaseActivity.Companion.startFlow(activity, result, new FeedbackSent(), null, null, null);
   }

   /** Thanks the member for the review; its OK button closes the screen. */
   public static final void showThanks(SendReviewActivity activity) {
      AlertDialogHelper dialogHelper = activity.getHelper();
      String title = activity.getString(R.string.thanks);
      String messageFormat = activity.getString(R.string.send_review_successfully);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(messageFormat, "getString(R.string.send_review_successfully)");
      // There is one format argument: the member's display name, or null when the session holds no
      // account.
      Object[] formatArgs = new Object[1];
      AccountData accountData = activity.getSessionManager().getAccountData();
      formatArgs[0] = accountData != null ? accountData.getDisplayName(activity) : null;
      dialogHelper.show(title,
              String.format(messageFormat, formatArgs),
              "", false, new OkClickListener(activity));
   }

   /**
    * Observer body for statusResult, which every image upload updates. Like onFeedbackResult, it
    * routes the result through startFlow with a success callback that is cast here to
    * ActionResponse.
    */
   public static final void onImageUploadResult(SendReviewActivity activity, Result result) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
      final class ImageUploaded extends kotlin.jvm.internal.Lambda implements Callback {
         @Override
         public Object invoke(Object value) {
            BaseResponse response = (ActionResponse)value;
            // A failed upload shows its error_message and leaves the stored count as it was.
            if (kotlin.jvm.internal.Intrinsics.areEqual(response == null ? null : response.getError_number(), "0")) {
               // Copies the view model's running success count into uploadCount before comparing.
               // For example, with three images adapterData has four items, so thanks appears only
               // when the count reaches 3.
               int uploaded = activity.uploadCount = activity.getReviewViewModel().uploadCount;
               ArrayList<Object> items = activity.adapterData;
               if (items == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                  throw null;
               }

               // The first item is the add-image button, the rest are the images
               if (uploaded == items.size() - 1) {
                  SendReviewActivity.showThanks(activity);
               }
            } else {
               SendReviewActivity.dialogOf(activity).show(
                       activity.getResources().getString(R.string.dialog_title),
                       response != null ? response.getError_message() : null, "", false, null);
            }

            return kotlin.Unit.INSTANCE;
         }

         public ImageUploaded() {
            super(1);
         }
      }
      BaseActivity.Companion.startFlow(activity, result, new ImageUploaded(), null, null, null);
   }

   /**
    * Click handler for btn_send. It does nothing at all when the account, its access token or the
    * device id is missing. Otherwise it submits the current title and content; the images are sent
    * later, after onFeedbackResult receives the feedback id.
    */
   public static final void onSendClick(SendReviewActivity activity, View view) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
      AccountData accountData = activity.getSessionManager().getAccountData();
      if (accountData != null) {
         String accessToken = accountData.getAccessToken();
         if (accessToken != null) {
            String deviceKey = activity.getSessionManager().getDeviceId();
            if (deviceKey != null) {
               FeedbackViewModel feedbackViewModel = activity.getReviewViewModel();
               // Both texts are read at click time. The text watchers enable this button only
               // while both fields are non-empty.
               String title = String.valueOf(((TextInputEditText)activity.findViewById(ViewIds.edt_title)).getText());
               String content = String.valueOf(((TextInputEditText)activity.findViewById(ViewIds.edt_content)).getText());
               StringUtil.validateFourPairs(accessToken, "accessToken", title, "title", content, "content", deviceKey, "deviceKey");
               // The result lands in feedbackResult, whose observer is onFeedbackResult, and that
               // handler starts the image uploads.
               feedbackViewModel.launchWithLiveData(feedbackViewModel.feedbackResult,
                       new SubmitFeedback(feedbackViewModel, accessToken, title, content, deviceKey));
            }
         }
      }
   }

   /**
    * The first call makes ViewModelLazy create or fetch the view model; later calls return the
    * same instance.
    */
   public final FeedbackViewModel getReviewViewModel() {
      return (FeedbackViewModel)this.viewModel.getValue();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Accepts only request code 124 with RESULT_OK, which is -1, and a non-null data Uri.
      // Cancelled or unrelated results fall through untouched.
      if (requestCode == 124 && resultCode == -1 && data != null && data.getData() != null) {
         Uri uri = data.getData();
         this.selectedImageUri = uri;
         if (uri != null) {
            ArrayList<Object> items = this.adapterData;
            if (items == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
               throw null;
            }

            // Caps the list at five images. adapterData starts with the button, so a pick is added
            // while the size is 1 to 5 and ignored once the size is 6.
            if (items.size() <= 5) {
               ArrayList<Object> currentItems = this.adapterData;
               if (currentItems == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
                  throw null;
               }

               currentItems.add(uri);
            }
         }

         // The list is refreshed for every accepted result, including a pick that the cap dropped.
         RecyclerView.Adapter<?> currentAdapter = this.adapter;
         if (currentAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }

         currentAdapter.notifyDataSetChanged();
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_send_review);
      String title = this.getString(R.string.send_review_title);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.send_review_title)");
      this.setTitleText(title);
      (this.adapterData = new ArrayList<>()).add(new ButtonAddImage());
      ArrayList<Object> items = this.adapterData;
      if (items == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapterData");
         throw null;
      }

      // Map from view type number to its config. The adapter receives it together with the items
      // list.
      HashMap strategies = StringUtil.checkedHashMap(items, "objectList");
      final class AddImageHolderFactory extends kotlin.jvm.internal.Lambda implements Function2 {
         @Override
         public Object invoke(Object parent, Object itemView) {
            ViewGroup group = (ViewGroup)parent;
            View view = (View)itemView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "$noName_0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "itemView");
            return new ButtonAddImageViewHolder(view, SendReviewActivity.this.onAddImageClick);
         }

         public AddImageHolderFactory() {
            super(2);
         }
      }
      // Type 0: the add-image button layout. It matches ButtonAddImage items, and its holder is
      // wired to onAddImageClick.
      MultiTypeAdapter.ViewTypeConfig addImageConfig = new MultiTypeAdapter.ViewTypeConfig<>(R.layout.add_image_button,
              AddImageButtonMatcher.INSTANCE, new AddImageHolderFactory());
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addImageConfig, "strategy");
      strategies.put(0, addImageConfig);
      final class ReviewImageHolderFactory extends kotlin.jvm.internal.Lambda implements Function2 {
         @Override
         public Object invoke(Object parent, Object itemView) {
            ViewGroup group = (ViewGroup)parent;
            View view = (View)itemView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "$noName_0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "itemView");
            return new ReviewImageViewHolder(view, SendReviewActivity.this.onRemoveImageClick);
         }

         public ReviewImageHolderFactory() {
            super(2);
         }
      }
      // Type 1: one row per picked Uri, with a holder wired to onRemoveImageClick.
      MultiTypeAdapter.ViewTypeConfig reviewImageConfig = new MultiTypeAdapter.ViewTypeConfig<>(R.layout.list_item_review_image,
              UriItemMatcher.INSTANCE, new ReviewImageHolderFactory());
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewImageConfig, "strategy");
      strategies.put(1, reviewImageConfig);
      // Type 2: EmptyItem rows with a plain EmptyViewHolder. Nothing in this activity adds an
      // EmptyItem.
      MultiTypeAdapter.ViewTypeConfig emptyConfig = new MultiTypeAdapter.ViewTypeConfig<>(R.layout.list_item_empty,
              EmptyItemMatcher.INSTANCE, EmptyItemFactory.INSTANCE);
      strategies.put(2, emptyConfig);
      this.adapter = new MultiTypeAdapter(strategies, items, null);
      ((RecyclerView)this.findViewById(ViewIds.rv_images)).setHasFixedSize(true);
      ((RecyclerView)this.findViewById(ViewIds.rv_images)).setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
      // The list scrolls sideways. Fixed size tells RecyclerView that content changes do not alter
      // the size of the list view itself.
      RecyclerView imagesView = (RecyclerView)this.findViewById(ViewIds.rv_images);
      RecyclerView.Adapter<?> currentAdapter = this.adapter;
      if (currentAdapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      imagesView.setAdapter(currentAdapter);
      ((Button)this.findViewById(ViewIds.btn_send)).setEnabled(false);
      // Send begins disabled because both fields start empty. Each watcher below checks its own
      // new text and re-reads the other field.
      TextInputEditText titleView = (TextInputEditText)this.findViewById(ViewIds.edt_title);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "edt_title");
      // The send button is enabled only while both title and content are filled in
      titleView.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Button sendButton = (Button)SendReviewActivity.this.findViewById(ViewIds.btn_send);
            boolean enabled = false;
            // Whitespace counts as filled; only a length of zero disables the button.
            if (charSequence != null && charSequence.length() != 0) {
               CharSequence contentText = ((TextInputEditText)SendReviewActivity.this.findViewById(ViewIds.edt_content)).getText();
               if (contentText != null && contentText.length() != 0) {
                  enabled = true;
               }
            }

            sendButton.setEnabled(enabled);
         }

         @Override
         public void afterTextChanged(Editable s) {
         }
      });
      TextInputEditText contentView = (TextInputEditText)this.findViewById(ViewIds.edt_content);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentView, "edt_content");
      contentView.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Button sendButton = (Button)SendReviewActivity.this.findViewById(ViewIds.btn_send);
            boolean enabled = false;
            if (charSequence != null && charSequence.length() != 0) {
               CharSequence titleText = ((TextInputEditText)SendReviewActivity.this.findViewById(ViewIds.edt_title)).getText();
               if (titleText != null && titleText.length() != 0) {
                  enabled = true;
               }
            }

            sendButton.setEnabled(enabled);
         }

         @Override
         public void afterTextChanged(Editable s) {
         }
      });
      // Both observers are bound to this activity's lifecycle. LiveData delivers results only
      // while the activity is started, and sends the latest value again when it becomes active.
      this.getReviewViewModel().feedbackResult.observe(this, result -> onFeedbackResult(this, result));
      this.getReviewViewModel().statusResult.observe(this, result -> onImageUploadResult(this, result));
      ((Button)this.findViewById(ViewIds.btn_send)).setOnClickListener(view -> onSendClick(this, view));
   }
}
