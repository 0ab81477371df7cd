/*
 * Abstract data-binding holder for the activity_view_story layout, with two buttons, a progress
 * bar from the storiesprogressview library and a FrameLayout host. A subclass passes the located
 * views to the protected constructor, which stores them in final fields. The inflate overloads
 * build the layout with or without a parent, and the bind overloads wrap an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * and all of them reach ViewDataBinding with R.layout.activity_view_story.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import ru.pelvovia.app.client.R;

public abstract class ActivityViewStoryBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final StoriesProgressView progressBar;

  @NonNull
  public final FrameLayout storyView;

  /**
   * The view parameters follow alphabetical field order, so a subclass must pass button,
   * closeButton, progressBar and storyView in exactly that order.
   */
  protected ActivityViewStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button closeButton, StoriesProgressView progressBar, FrameLayout storyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.storyView = storyView;
  }

  @NonNull
  public static ActivityViewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the tree is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewStoryBinding>inflateInternal(inflater, R.layout.activity_view_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewStoryBinding>inflateInternal(inflater, R.layout.activity_view_story, null, false, component);
  }

  @NonNull
  public static ActivityViewStoryBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_view_story rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed down makes the returned binding belong to this layout, which the cast
    // relies on.
    return (ActivityViewStoryBinding)bind(component, view, R.layout.activity_view_story);
  }
}
