/*
 * Lists a card's tokens in a RecyclerView, with one collapsible row per token, and lets each row
 * show the token's QR code, share it as a JPEG or cancel it on the server. The caller supplies the
 * list through setTokensDetailsModelResponses. Each ViewHolder reads its row from that same list
 * by position and, after a cancel is confirmed, removes the item from it in place. The
 * adapter-level fields tokenIndex, myBitmap and logoBitmap are shared by every holder. The context
 * is cast to AppCompatActivity whenever a dialog fragment is shown, so it must be one.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ralrilor.oulaFuel.DialogFragments.CustomChangeOulaCardMessageDialog;
import com.ralrilor.oulaFuel.DialogFragments.PayViaQrCodeDialogFragment;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.CustomClickOnAdapter;
import com.ralrilor.oulaFuel.Interfaces.DialogButtonConfirmInterface;
import com.ralrilor.oulaFuel.Interfaces.ServiceInterface;
import com.ralrilor.oulaFuel.Models.CancelTokenInput;
import com.ralrilor.oulaFuel.Models.CardTokensResponse;
import com.ralrilor.oulaFuel.Models.HeaderRequest;
import com.ralrilor.oulaFuel.Models.HeaderResponse;
import com.ralrilor.oulaFuel.Network.ApiClient;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.TokensDetailsBinding;

import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

import net.glxn.qrgen.android.QRCode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TokensDetailsAdapter extends RecyclerView.Adapter<TokensDetailsAdapter.ViewHolder> {
    private HelperClass helperClass = new HelperClass();
    private ViewHelper viewHelper = new ViewHelper();
    private final TextHelper textHelper = new TextHelper();

    private CustomClickOnAdapter customClickOnAdapter;
    private DialogButtonConfirmInterface dialogButtonInterface;
    /**
     * Request code passed with both permission requests in this adapter; the hosting activity gets
     * it back in its permission result callback.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;

    /**
     * Held by reference, not copied: the cancel flow removes items from this same list, so the
     * caller's list changes too and must allow removal.
     */
    private List<CardTokensResponse> tokensDetailsModelResponses;
    Context context;
    Activity activity;
    ViewHolder mHolder;
    private Bitmap myBitmap;
    private Bitmap logoBitmap;
    /**
     * Position of the token whose cancel response is being handled; showCancelResponseMessage
     * reads it to pick the item that the confirm button later removes.
     */
    private int tokenIndex;

    public TokensDetailsAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        // The list is still null here, so getItemCount reports 0 until the setter runs.
        notifyDataSetChanged();
    }

    public void setTokensDetailsModelResponses(List<CardTokensResponse> tokensDetailsModelResponses) {
        this.tokensDetailsModelResponses = tokensDetailsModelResponses;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TokensDetailsBinding view = TokensDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * Returns true only when read access is already granted. Otherwise it either shows an
     * explanation first, when the system says a rationale is due, or asks at once, and returns
     * false; the grant arrives later in the activity. The context is cast to Activity, so a
     * non-activity context throws ClassCastException.
     */
    public boolean checkPermissionREAD_EXTERNAL_STORAGE(final Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showDialog("External storage", context, Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds a cancelable explanation dialog whose positive button requests the given permission,
     * using the storage request code whichever permission is passed.
     */
    public void showDialog(String msg, Context context, String permission) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setCancelable(true);
        alertBuilder.setTitle("Permission necessary");
        alertBuilder.setMessage(msg + " permission is necessary");
        alertBuilder.setPositiveButton(android.R.string.yes, (dialog, which) -> ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE));
        AlertDialog alert = alertBuilder.create();
        alert.show();
    }

    @Override
    public int getItemCount() {
        // The list is null before the first setter call, and that case reads as an empty list.
        if (tokensDetailsModelResponses != null) {
            return tokensDetailsModelResponses.size();
        } else {
            return 0;
        }
    }

    public void setCustomClickOnAdapter(CustomClickOnAdapter customClickOnAdapter) {
        this.customClickOnAdapter = customClickOnAdapter;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TokensDetailsBinding binding;

        public ViewHolder(@NonNull TokensDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // bind installs its own click listener on itemView, which takes the place of this one
            // once the row is bound.
            itemView.setOnClickListener(this::onItemClick);
        }

        public void onItemClick(View v) {
            if (customClickOnAdapter != null) {
                customClickOnAdapter.onClick(v, getAbsoluteAdapterPosition());
            }
        }

        public void bind(int position) {
            binding.tvTokenAmount.setText(String.valueOf(tokensDetailsModelResponses.get(position).getTokenAmt()));
            // Rows are recycled, so the details panel is collapsed on every bind; otherwise a
            // panel opened for one token would stay open when the view shows another.
            binding.layoutTokenDetails.setVisibility(View.GONE);

            // Toggles the details panel, filling its texts only when it opens, from the item at
            // the position captured by this bind. isShown is also false when an ancestor is
            // hidden, and that case counts as collapsed.
            itemView.setOnClickListener(v -> {
                if (binding.layoutTokenDetails.isShown()) {
                    binding.layoutTokenDetails.setVisibility(View.GONE);
                } else {
                    binding.layoutTokenDetails.setVisibility(View.VISIBLE);
                    binding.tvCardSrl.setText(String.valueOf(tokensDetailsModelResponses.get(position).getCardSrl()));
                    binding.tvDisplayName.setText(textHelper.checkStringIfNull(tokensDetailsModelResponses.get(position).getDisplayName()));
                    binding.tvCreatedOn.setText(textHelper.checkStringIfNull(textHelper.customDateOrTime(tokensDetailsModelResponses.get(position).getCreatedOn(), "yyyy-MM-dd  HH:mm ", null)));
                    binding.tvExpireDate.setText(textHelper.checkStringIfNull(textHelper.customDateOrTime(tokensDetailsModelResponses.get(position).getExpiryDate(), "yyyy-MM-dd  HH:mm ", null)));
                    binding.tvTokenAmount.setText(textHelper.checkStringIfNull(tokensDetailsModelResponses.get(position).getTokenAmt()));
                }
            });

            // These listeners capture position at bind time; after a removal,
            // notifyItemRangeChanged rebinds later rows so they capture their new positions.
            binding.shareId.setOnClickListener(v -> share(position));
            binding.tvDisplay.setOnClickListener(v -> display(position));
            binding.tvCancel.setOnClickListener(v -> cancel(position));
        }

        private void display(int position) {
            // A token without a number has nothing to encode, so no dialog opens.
            if (tokensDetailsModelResponses.get(position).getTokenNo() != null) {
                FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                PayViaQrCodeDialogFragment qrFragment = new PayViaQrCodeDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("code", tokensDetailsModelResponses.get(position).getTokenNo());
                bundle.putString("display_name", tokensDetailsModelResponses.get(position).getDisplayName());
                bundle.putString("from", "display");
                qrFragment.setArguments(bundle);
                qrFragment.show(fragmentManager, "");
            }
        }

        // Builds the token's QR code with the logo, stores it as a JPEG in the media store and shares it
        private void share(int position) {
            if (tokensDetailsModelResponses.get(position).getTokenNo() == null) {
                return;
            }
            // Makes a 400x400 QR bitmap of the token number. It is stored in an adapter field, so
            // a share from any holder overwrites it.
            myBitmap = QRCode.from(tokensDetailsModelResponses.get(position).getTokenNo()).withSize(400, 400).bitmap();
            logoBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.login_logo);

            Bitmap mergedBitmap = helperClass.mergeBitmaps(logoBitmap, myBitmap);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // Creates an empty image entry in the shared media store; its Uri is what the share
            // intent streams to the receiving app.
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try {
                OutputStream outputStream = activity.getContentResolver().openOutputStream(uri);
                // Writes the image as JPEG at quality 90. On any exception while writing, the
                // error is printed and the share chooser is not started.
                mergedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                outputStream.close();
            } catch (Exception e) {
                System.err.println(e.toString());
                return;
            }

            intent.putExtra(Intent.EXTRA_STREAM, uri);
            activity.startActivity(Intent.createChooser(intent, ""));
        }

        private void cancel(int position) {
            // tokenIndex is a field of the adapter, not the holder, so it is set again when each
            // response arrives. The confirm callback removes the token its dialog was shown for.
            tokenIndex = position;

            CancelTokenInput cancelTokenInput = new CancelTokenInput();
            // The server request carries only this row's token number and card number.
            cancelTokenInput.setTokenNo(tokensDetailsModelResponses.get(position).getTokenNo());
            cancelTokenInput.setCardNo(tokensDetailsModelResponses.get(position).getCardNo());

            HeaderRequest headerRequest = new HeaderRequest(cancelTokenInput);

            // The network call runs on the io scheduler and its result arrives on the main thread,
            // where dialogs can be shown.
            ApiClient.getClient().create(ServiceInterface.class).cancelCardToken(headerRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(headerResponse -> {
                        tokenIndex = position;
                        handleCancelResponse(headerResponse);
                    }, this::handleError);
        }

        private void handleCancelResponse(HeaderResponse headerResponse) {
            // Both response codes take the same path: the message is chosen between the Arabic and
            // English texts and shown, so a failure message also reaches the confirm dialog.
            if (headerResponse.getResponseCode() == 1) {
                String message = textHelper.whichLanguage(headerResponse.getResponseMessageAr(), headerResponse.getResponseMessageEn());
                showCancelResponseMessage(message);
            } else {
                String message = textHelper.whichLanguage(headerResponse.getResponseMessageAr(), headerResponse.getResponseMessageEn());
                showCancelResponseMessage(message);
            }
        }

        private void showCancelResponseMessage(String customDetails) {
            FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();

            // A null message shows nothing and leaves the token in the list.
            if (customDetails != null) {
                CustomChangeOulaCardMessageDialog customChangeOulaCardMessageDialog = new CustomChangeOulaCardMessageDialog(customDetails);
                customChangeOulaCardMessageDialog.show(fragmentManager, "");
                // The item object is captured now, before the user confirms, and looked up again
                // with indexOf on confirm, so the right token is removed even if the list shifted
                // meanwhile. Removal on confirm does not depend on the response code.
                final CardTokensResponse cardTokensResponse = tokensDetailsModelResponses.get(tokenIndex);
                dialogButtonInterface = () -> {
                    customChangeOulaCardMessageDialog.dismiss();
                    int index = tokensDetailsModelResponses.indexOf(cardTokensResponse);
                    try {
                        tokensDetailsModelResponses.remove(cardTokensResponse);
                        // Example: with 3 tokens and the middle one removed, index is 1.
                        // notifyItemRemoved(1) drops that row, and notifyItemRangeChanged(1, 2)
                        // rebinds the former last row at position 1 so its click handlers use the
                        // new position.
                        notifyItemRemoved(index);
                        notifyItemRangeChanged(index, getItemCount());
                    } catch (Exception e) {
                        // Any exception during removal is reported to Crashlytics with the
                        // customer ID, the remaining count and the index, instead of crashing.
                        FirebaseCrashlytics.getInstance().log("Customer ID: " + helperClass.getCustId(activity) + " Vouchers Count: " + tokensDetailsModelResponses.size() + " Token Index: " + index);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                };
                customChangeOulaCardMessageDialog.setDialogButtonInterface(dialogButtonInterface);
            }
        }

        private void handleError(Throwable t) {
            // Network errors are only logged; no dialog is shown and the list is unchanged.
            Log.e("handleError: ", String.valueOf(t.getMessage()));
        }
    }
}
