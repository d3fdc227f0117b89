/*
 * Wraps the inflated fragment_transactions layout so callers reach its scroll view, its radio
 * group with three radio buttons, its history list and a nested progress layout through typed
 * fields instead of repeated ID lookups. inflate builds the view tree and hands it to bind, which
 * can also be called on a tree inflated some other way. bind resolves every required view up front
 * and either returns a fully populated instance or throws, so no field is null after construction.
 */
package com.ralrilor.oulaFuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrilor.oulaFuel.R;

public final class FragmentTransactionsBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns; because its type is LinearLayout, bind casts
   * the passed view, and a root of any other class fails that cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not a view but the nested binding built from the view found under progress_layout_id, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayoutId;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbTransactionsOulaE;

  @NonNull
  public final RadioButton rbTransactionsQr;

  @NonNull
  public final RecyclerView transactionsHistoryRecyclerRv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressLayoutBinding progressLayoutId,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbTransactionsOulaE, @NonNull RadioButton rbTransactionsQr,
      @NonNull RecyclerView transactionsHistoryRecyclerRv) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.progressLayoutId = progressLayoutId;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbTransactionsOulaE = rbTransactionsOulaE;
    this.rbTransactionsQr = rbTransactionsQr;
    this.transactionsHistoryRecyclerRv = transactionsHistoryRecyclerRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can take layout params from it, but attaching is always
    // left to the next step; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming the first absent view; with rb_all and rb_transactions_qr both absent, only rb_all
    // is reported.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_layout_id;
      View progressLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutId == null) {
        break missingId;
      }
      // The included progress layout is bound only after its view was found, so the nested bind
      // never receives null.
      ProgressLayoutBinding binding_progressLayoutId = ProgressLayoutBinding.bind(progressLayoutId);

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_transactions_oula_e;
      RadioButton rbTransactionsOulaE = ViewBindings.findChildViewById(rootView, id);
      if (rbTransactionsOulaE == null) {
        break missingId;
      }

      id = R.id.rb_transactions_qr;
      RadioButton rbTransactionsQr = ViewBindings.findChildViewById(rootView, id);
      if (rbTransactionsQr == null) {
        break missingId;
      }

      id = R.id.transactionsHistory_recycler_rv;
      RecyclerView transactionsHistoryRecyclerRv = ViewBindings.findChildViewById(rootView, id);
      if (transactionsHistoryRecyclerRv == null) {
        break missingId;
      }

      return new FragmentTransactionsBinding((LinearLayout) rootView, nestedScrollView,
          binding_progressLayoutId, radioGroup, rbAll, rbTransactionsOulaE, rbTransactionsQr,
          transactionsHistoryRecyclerRv);
    }
    // getResourceName turns the int ID into its package:type/entry name, so a failed rb_all lookup
    // yields a message ending in id/rb_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
