/*
 * Holds a story banner's card, image and text views for callers to fill in directly, since the
 * layout declares no variables. A subclass looks the views up and passes them to the constructor
 * in slot order: card, image, text.
 */
package ru.pelvovia.app.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views of story_banner_item. Each field is final and set once.
 */
public abstract class StoryBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final ImageView cardBannerImage;

  @NonNull
  public final TextView cardBannerText;

  protected StoryBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBanner, ImageView cardBannerImage, TextView cardBannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBanner = cardBanner;
    this.cardBannerImage = cardBannerImage;
    this.cardBannerText = cardBannerText;
  }
}
