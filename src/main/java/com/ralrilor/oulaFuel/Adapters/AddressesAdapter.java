/*
 * Shows saved addresses, with a radio button checked on the row whose id equals selectedAddressId,
 * and routes user actions to an AddressAdapterHandlerListener. Tapping a row reports it as
 * selected. The overflow button opens a popup whose edit entry opens AddressDetailsFragment and
 * whose delete entry asks for confirmation before calling onDeleteAddress. showDeleteOption
 * switches between two modes: true hides the radio buttons, offers delete and pushes the edit
 * screen as a replaced fragment; false shows the edit screen as a dialog. setAddressList and
 * setSelectedAddressId replace state and redraw every row.
 */
package com.ralrilor.oulaFuel.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.oulaFuel.DialogFragments.CustomPositiveNegativeDialog;
import com.ralrilor.oulaFuel.Fragments.AddressDetailsFragment;
import com.ralrilor.oulaFuel.Helpers.HelperClass;
import com.ralrilor.oulaFuel.Helpers.ViewHelper;
import com.ralrilor.oulaFuel.Interfaces.DialogButtonInterface;
import com.ralrilor.oulaFuel.Models.OrderOulaE.AddressModel;
import com.ralrilor.oulaFuel.R;
import com.ralrilor.oulaFuel.databinding.AddressLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class AddressesAdapter extends RecyclerView.Adapter<AddressesAdapter.MyViewHolder> {

    private List<AddressModel> addressModelList;
    private AddressAdapterHandlerListener listener;
    /**
     * Host fragment; requireActivity on it supplies the popup context and the fragment manager,
     * and throws if the fragment is not attached when a row is used.
     */
    Fragment activity;
    private boolean isMenuOpen = false;
    HelperClass helperClass = new HelperClass();
    ViewHelper viewHelper = new ViewHelper();
    /**
     * Compared with each row's AddressModel id in bind; a null value leaves every radio button
     * unchecked, because equals(null) is false.
     */
    Integer selectedAddressId;
    /**
     * True for the saved-addresses mode (delete offered, radios hidden, edit opened as a full
     * fragment); false for the delivery flow.
     */
    boolean showDeleteOption;
    /**
     * Replaced on each delete confirmation; holds the dismiss and delete callbacks handed to the
     * dialog.
     */
    private DialogButtonInterface dialogButtonInterface;

    public AddressesAdapter(List<AddressModel> addressModelList, Fragment activity, AddressAdapterHandlerListener listener, Integer selectedAddressId, boolean showDeleteOption) {
        this.addressModelList = addressModelList;
        this.listener = listener;
        this.activity = activity;
        this.selectedAddressId = selectedAddressId;
        this.showDeleteOption = showDeleteOption;
    }

    /**
     * In delivery mode the same listener object is also passed to AddressDetailsFragment through
     * setListener.
     */
    public interface AddressAdapterHandlerListener {
        void onAddressSelected(AddressModel addressModel);

        void onDeleteAddress(int addressId, int position);

        void onEditAddress(AddressModel addressModel, int position);

        void onNewAddressAdded(AddressModel addressModel);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final AddressLayoutBinding binding;

        public MyViewHolder(AddressLayoutBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // The row and the overflow button are separate tap targets: the row selects the
            // address, the overflow opens the edit/delete menu.
            binding.addressOptionRL.setOnClickListener(this::onItemClicked);
            binding.overflowMenu.setOnClickListener(this::onInfoMenuClicked);
        }

        private void onInfoMenuClicked(View view) {
            // Uses the host activity as the popup context rather than the item view's context.
            showPopupMenu(activity.requireActivity(), view, showDeleteOption);
        }

        public void showPopupMenu(Context context, View view, boolean showDeleteOption) {
            PopupMenu popup = new PopupMenu(context, view);

            // Created on every menu open, whether or not edit is then chosen.
            AddressDetailsFragment addressDetailsFragment = new AddressDetailsFragment();

            // Build the menu: edit always, delete only when allowed
            Menu menu = popup.getMenu();
            // Item ids 1 and 2 are the keys matched by the switch below, so changing an id here
            // means changing its case too.
            menu.add(Menu.NONE, 1, 0, view.getResources().getString(R.string.edit));
            if (showDeleteOption) {
                menu.add(Menu.NONE, 2, 1, view.getResources().getString(R.string.delete));

            }
            // Set the click listener on the menu items
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case 1:
                        Bundle bundle = new Bundle();
                        // The position is read at tap time, and the index and the model at that
                        // index are sent together so the details screen gets a matching pair.
                        bundle.putInt("addressIndex", getAbsoluteAdapterPosition());
                        bundle.putParcelable("addressModel", addressModelList.get(getAbsoluteAdapterPosition()));

                        if (showDeleteOption) {

                            bundle.putBoolean("isFromSavedAddress", true);
                            // The cast needs the list to be an ArrayList at runtime.
                            // setAddressList always stores one, and a list given to the
                            // constructor must already be one.
                            bundle.putParcelableArrayList("addressModelList", (ArrayList<? extends Parcelable>) addressModelList);
                            // Saved-address mode: the bundle is handed to ViewHelper together with
                            // the fragment, and the details screen is shown in
                            // home_container_layout.
                            viewHelper.replaceFragment(R.id.home_container_layout, addressDetailsFragment, activity.requireActivity().getSupportFragmentManager(), true, bundle);
                        } else {//delivery

                            bundle.putBoolean("isFromDeliveryFragment", true);
                            // Delivery mode: the arguments are set directly, and the fragment is
                            // shown as a dialog holding the same listener.
                            addressDetailsFragment.setArguments(bundle);
                            addressDetailsFragment.setListener(listener);
                            addressDetailsFragment.show(activity.requireActivity().getSupportFragmentManager(), addressDetailsFragment.getTag());
                        }
                        return true;
                    case 2:
                        // Without a listener, the delete item shows nothing but still consumes the
                        // click.
                        if (listener != null) {
                            String deleteAddressConfirmationMessage = context.getString(R.string.delete_address_message);
                            confirmDeleteAddress(deleteAddressConfirmationMessage);
                        }
                        return true;
                    default:
                        return false;
                }

            });


            // Show the popup menu
            popup.show();
        }

        // this method to handle yes or no
        private void confirmDeleteAddress(String Message) {
            // A null message opens no dialog.
            if (Message != null) {
                // The row is read when the menu item is tapped, so a list refreshed while the
                // dialog is open does not change which address is deleted.
                final int position = getAbsoluteAdapterPosition();
                final AddressModel addressModel = addressModelList.get(position);
                //Close DialogFragment after each click on one of the btn in it
                CustomPositiveNegativeDialog dialogFragment = new CustomPositiveNegativeDialog();
                Bundle dataBundle = new Bundle();
                dataBundle.putString("Message", Message);

                dialogFragment.setArguments(dataBundle);
                //Open DialogFragment
                dialogFragment.show(activity.requireActivity().getSupportFragmentManager(), "");

                //Click on the buttons of DialogFragment
                dialogButtonInterface = new DialogButtonInterface() {
                    @Override
                    public void clickOnNegativeBan() {
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void clickOnPositiveBtn() {
                        dialogFragment.dismiss();
                        // Dismisses first, then hands the captured id and position to the
                        // listener, which owns the actual removal; this adapter does not change
                        // its list here.
                        listener.onDeleteAddress(addressModel.getId(), position);
                    }
                };
                dialogFragment.setDialogButtonInterface(dialogButtonInterface);
            }
        }

        public void onItemClicked(View view) {
            int position = getAbsoluteAdapterPosition();

            // The position is NO_POSITION while the row is being removed or right after a full
            // data reset; taps in that state are ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            if (listener != null) {
                // Selection is only reported here; the radio button moves when the caller passes
                // the chosen id to setSelectedAddressId.
                listener.onAddressSelected(addressModelList.get(position));
            }
        }

        public void bind(int position) {
            AddressModel addressModel = addressModelList.get(position);
            binding.addressName.setText(addressModel.getAddressName());
            // The multi-part address text is built by HelperClass, using the host activity as
            // context.
            String detailsAddress = helperClass.getStringBuilderForDeliveryAddress(addressModel, activity.requireActivity()).toString();
            binding.addressDetails.setText(detailsAddress);
            binding.addressRadioButton.setChecked(addressModel.getId().equals(selectedAddressId));
            // Only GONE is ever set here. Because showDeleteOption is fixed for the adapter's
            // life, recycled rows stay consistent.
            if (showDeleteOption) {

                binding.addressRadioButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressLayoutBinding binding = AddressLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return addressModelList.size();
    }

    public void setAddressList(List<AddressModel> addressModelList) {
        if (addressModelList == null) return;
        // A null argument is ignored and the old list kept. Otherwise the entries are copied into
        // a new ArrayList, so later changes to the caller's list do not reach the adapter and the
        // ArrayList cast in the edit path holds.
        this.addressModelList = new ArrayList<>(addressModelList);
        notifyDataSetChanged();
    }

    public void setSelectedAddressId(Integer addressId) {
        this.selectedAddressId = addressId;
        // Full redraw, so every row checks its radio button against the new id and the old check
        // clears.
        notifyDataSetChanged();
    }

}
