/*
 * Abstract data-binding holder for the activity_ticket layout. It exposes each view that has an id
 * as a public final field, and a subclass assigns them once through the protected constructor
 * after it has located the views. The static inflate overloads build the layout either under an
 * optional parent or detached, and the bind overloads wrap a view tree that was already inflated.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Every path ends in a ViewDataBinding helper keyed by
 * R.layout.activity_ticket.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.idlestar.ratingstar.RatingStarView;

import ru.pelvovia.app.client.R;

public abstract class ActivityTicketBinding extends ViewDataBinding {
  @NonNull
  public final Guideline activityTicketGlHeader;

  @NonNull
  public final Guideline activityTicketGlResult;

  @NonNull
  public final Guideline activityTicketGlText;

  @NonNull
  public final Button btnCancelTicket;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final TextView closedAt;

  @NonNull
  public final ImageView commercial;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout performersContainer;

  @NonNull
  public final TextView performersHeader;

  @NonNull
  public final RecyclerView performersList;

  /**
   * Typed as a plain View rather than a widget class, so callers can only use generic View
   * operations on it, such as visibility.
   */
  @NonNull
  public final View preloader;

  @NonNull
  public final RatingStarView ratingStarView;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView resultType;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView ticketDates;

  @NonNull
  public final LinearLayout ticketDatesContainer;

  @NonNull
  public final LinearLayout ticketResultContainer;

  @NonNull
  public final ImageView warranty;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields. The view
   * parameters are in alphabetical field order, not layout order, so a subclass must pass them in
   * exactly this sequence or views will land in the wrong fields.
   */
  protected ActivityTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline activityTicketGlHeader, Guideline activityTicketGlResult,
      Guideline activityTicketGlText, Button btnCancelTicket, TextView btnRate, TextView closedAt,
      ImageView commercial, TextView cost, TextView createdAt, ImageView imageView2,
      TextView number, LinearLayout performersContainer, TextView performersHeader,
      RecyclerView performersList, View preloader, RatingStarView ratingStarView,
      TextView resultText, TextView resultType, TextView status, TextView text, TextView ticketDates,
      LinearLayout ticketDatesContainer, LinearLayout ticketResultContainer, ImageView warranty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTicketGlHeader = activityTicketGlHeader;
    this.activityTicketGlResult = activityTicketGlResult;
    this.activityTicketGlText = activityTicketGlText;
    this.btnCancelTicket = btnCancelTicket;
    this.btnRate = btnRate;
    this.closedAt = closedAt;
    this.commercial = commercial;
    this.cost = cost;
    this.createdAt = createdAt;
    this.imageView2 = imageView2;
    this.number = number;
    this.performersContainer = performersContainer;
    this.performersHeader = performersHeader;
    this.performersList = performersList;
    this.preloader = preloader;
    this.ratingStarView = ratingStarView;
    this.resultText = resultText;
    this.resultType = resultType;
    this.status = status;
    this.text = text;
    this.ticketDates = ticketDates;
    this.ticketDatesContainer = ticketDatesContainer;
    this.ticketResultContainer = ticketResultContainer;
    this.warranty = warranty;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree stays
   * detached; with true, the tree is added to root.
   */
  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component reach it by passing
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated binding ViewDataBinding builds for the inflated tree,
    // and the result is returned already typed.
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as passing a null root with attachToRoot false, so
   * no container layout parameters are applied.
   */
  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from activity_ticket instead of inflating a new one.
   */
  @NonNull
  public static ActivityTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed down, which makes the lookup return a binding for
    // this same layout.
    return (ActivityTicketBinding)bind(component, view, R.layout.activity_ticket);
  }
}
