/*
 * Shows a list of active vouchers in a RecyclerView, one row per voucher, with its number, amount,
 * and the creation date and time in two formats. The list comes in through
 * setVoucherDetailsModelResponses, which redraws every row, and each ViewHolder reads its row from
 * that shared list by position. Each row has a share button that opens a system chooser with a
 * text message and a redeem link. A copy button puts the voucher number on the clipboard, and rows
 * alternate background colours.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.Fragments.OulaVoucher;
import com.ralrilor.oulaFuel.Helpers.TextHelper;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Models.ActiveVouchersModelResponse;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.VouchersDetailsBinding;

import java.util.List;

public class VouchersDetailsAdapter extends RecyclerView.Adapter<VouchersDetailsAdapter.ViewHolder> {
    /**
     * Shared by the adapter and every ViewHolder. It stays null until set, and until then
     * getItemCount reports zero rows.
     */
    private List<ActiveVouchersModelResponse> VoucherDetailsModelResponses;
    private ViewHelper viewHelper=new ViewHelper();
    private final TextHelper textHelper = new TextHelper();
    Context context;
    Activity activity;
    ViewHolder mHolder;
    OulaVoucher oulaVoucher;
    public VouchersDetailsAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        // Takes whatever fragment sits in the home container and casts it, so the context passed
        // in must be an AppCompatActivity.
        oulaVoucher=  (OulaVoucher) ((AppCompatActivity) context).getSupportFragmentManager().findFragmentById(R.id.home_container_layout);
        notifyDataSetChanged();
    }
    public void setVoucherDetailsModelResponses(List<ActiveVouchersModelResponse> VoucherDetailsModelResponses) {
        this.VoucherDetailsModelResponses = VoucherDetailsModelResponses;
        // Redraws every row, since the adapter keeps no diff between the old and new lists.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        VouchersDetailsBinding binding = VouchersDetailsBinding.inflate( LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        if (VoucherDetailsModelResponses != null) {
            return VoucherDetailsModelResponses.size();
        }
        return 0;
    }

public class ViewHolder extends RecyclerView.ViewHolder {
    private final VouchersDetailsBinding binding;

    public ViewHolder(@NonNull VouchersDetailsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    public void bind(int position) {
        // Every shown text passes through checkStringIfNull before it reaches the view.
        binding.voucherNoId.setText(textHelper.checkStringIfNull(VoucherDetailsModelResponses.get(position).getVoucherNo()));
        binding.amountId.setText(textHelper.checkStringIfNull(VoucherDetailsModelResponses.get(position).getVoucherAmount()));
        // The same createdOn value is formatted twice: once as day/month/year and once as a
        // 12-hour clock time with an AM/PM marker.
        binding.createdOnDateId.setText(textHelper.checkStringIfNull(textHelper.customDateOrTime(VoucherDetailsModelResponses.get(position).getCreatedOn(), "dd/MM/yyyy",null)));
        binding.createdOnTimeId.setText(textHelper.checkStringIfNull(textHelper.customDateOrTime(VoucherDetailsModelResponses.get(position).getCreatedOn(), "hh:mm aaa ",null)));
        checkOddOrEven(position);

        // Listeners are replaced on each bind, so a recycled holder acts on the position it was
        // last bound to.
        binding.shareId.setOnClickListener(view -> {
            String voucherNo=textHelper.checkStringIfNull(VoucherDetailsModelResponses.get(position).getVoucherNo());
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The message puts the voucher number between two localized strings, then a blank
            // line, then a link whose query carries the same number.
            sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.voucherNo)+" "+ voucherNo+" "+context.getString(R.string.click_to_redeem)+"\n"+"\n"+"https://www.station-app.example/mobapp/voucher?voucherno="+voucherNo+"&issuer=4");
            context.startActivity(Intent.createChooser(sendIntent,"Share via"));

        });
        binding.copyId.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The label given to ClipData only describes the clip. The copied text is the voucher
            // number, and a toast confirms the copy.
            ClipData clip = ClipData.newPlainText("Copied Text", textHelper.checkStringIfNull(VoucherDetailsModelResponses.get(position).getVoucherNo()));
            clipboard.setPrimaryClip(clip);
            viewHelper.showToast(context, context.getString(R.string.copy_voucherNo));
        });
    }

    // Alternate row background colours
    private void checkOddOrEven(int position) {
        // Even positions get the fixed hex colour and odd ones the white resource; for example,
        // position 3 gives 3 % 2 = 1 and a white row.
        if (position % 2 == 0) {
            binding.linearLayout.
                    setBackgroundColor(Color.parseColor("#F1FFE9"));

        } else {
            binding.linearLayout
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
    }
}
}
