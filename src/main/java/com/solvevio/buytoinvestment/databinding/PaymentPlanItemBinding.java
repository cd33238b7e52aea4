/*
 * Binds the payment_plan_item layout to a CardView root and five TextViews: the plan name and four
 * value cells. inflate creates the tree with no parent and passes it to bind. bind checks eleven
 * child IDs in a fixed order and stops at the first one it cannot find, throwing an exception that
 * carries that ID's resource name. Six of the checked views are required but not kept in fields:
 * the four caption texts, the table and the plan text.
 */
package com.solvevio.buytoinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.solvevio.buytoinvestment.R;

import utils.ToastUtils;

public final class PaymentPlanItemBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView valueDeliveryPayment;

  @NonNull
  public final TextView valueDownPayment;

  @NonNull
  public final TextView valueInstallmentsYears;

  @NonNull
  public final TextView valueMonthlyInstalment;

  /**
   * Stores each reference as passed. Going through bind is what guarantees that every argument is
   * a view found in the layout.
   */
  public PaymentPlanItemBinding(@NonNull CardView rootView, @NonNull TextView planName,
      @NonNull TextView valueDeliveryPayment, @NonNull TextView valueDownPayment,
      @NonNull TextView valueInstallmentsYears, @NonNull TextView valueMonthlyInstalment) {
    this.rootView = rootView;
    this.planName = planName;
    this.valueDeliveryPayment = valueDeliveryPayment;
    this.valueDownPayment = valueDownPayment;
    this.valueInstallmentsYears = valueInstallmentsYears;
    this.valueMonthlyInstalment = valueMonthlyInstalment;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.payment_plan_item, null, false));
  }

  @NonNull
  public static PaymentPlanItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The IDs are checked in the order written, from delivery_payment to value_monthly_instalment.
    // When several are missing, the earliest one in this order is the one named in the exception.
    missingId: {
      id = R.id.delivery_payment;
      // delivery_payment, down_payment, installments_years and monthly_instalment are required
      // here but are not passed to the constructor.
      TextView deliveryPayment = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (deliveryPayment == null) {
        break missingId;
      }

      id = R.id.down_payment;
      TextView downPayment = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (downPayment == null) {
        break missingId;
      }

      id = R.id.installments_years;
      TextView installmentsYears = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (installmentsYears == null) {
        break missingId;
      }

      id = R.id.monthly_instalment;
      TextView monthlyInstalment = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (monthlyInstalment == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (planName == null) {
        break missingId;
      }

      id = R.id.table_payment_plan;
      // The view under table_payment_plan must be a TableLayout for this cast to succeed. It is
      // required but not kept.
      TableLayout tablePaymentPlan = (TableLayout) ToastUtils.findChildViewById(id, rootView);
      if (tablePaymentPlan == null) {
        break missingId;
      }

      id = R.id.text_payment_plan;
      // text_payment_plan is the last required view that is not kept. The four value lookups after
      // it are all stored.
      TextView textPaymentPlan = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (textPaymentPlan == null) {
        break missingId;
      }

      id = R.id.value_delivery_payment;
      TextView valueDeliveryPayment = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (valueDeliveryPayment == null) {
        break missingId;
      }

      id = R.id.value_down_payment;
      TextView valueDownPayment = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (valueDownPayment == null) {
        break missingId;
      }

      id = R.id.value_installments_years;
      TextView valueInstallmentsYears = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (valueInstallmentsYears == null) {
        break missingId;
      }

      id = R.id.value_monthly_instalment;
      TextView valueMonthlyInstalment = (TextView) ToastUtils.findChildViewById(id, rootView);
      if (valueMonthlyInstalment == null) {
        break missingId;
      }

      // The constructor takes planName second even though it was looked up fifth, so the argument
      // order follows the constructor, not the lookup order.
      return new PaymentPlanItemBinding((CardView) rootView, planName, valueDeliveryPayment,
          valueDownPayment, valueInstallmentsYears, valueMonthlyInstalment);
    }
    // For example, if value_down_payment is missing, the lookups before it have succeeded, the
    // last two never run, and the message names value_down_payment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
