/*
 * Builds the home screen. It binds the layout, wires each tile and button to open its own
 * activity, and fills the account card, the safety menu and the story slider from three LiveData
 * streams of a fragment-scoped HomeViewModel. Profile updates drive updateUI and company settings
 * drive updateSafetyCompany. The story list goes through preloadImages before resortStories
 * installs a new StoryBannerAdapter. The two atomic counters are shared by all Glide callbacks of
 * one preload round and go back to zero when that round ends.
 */
package ru.pelvovia.app.client.features.main.ui.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.safety.payloads.CurrentCompanySettings;
import ru.pelvovia.app.client.common.support.Helper;
import ru.pelvovia.app.client.databinding.FragmentHomeBinding;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealActivity;
import ru.pelvovia.app.client.features.company.ui.profile.CompanyProfileActivity;
import ru.pelvovia.app.client.features.counting.ui.list.ReceiptListActivity;
import ru.pelvovia.app.client.features.marketplace.ui.MarketplaceActivity;
import ru.pelvovia.app.client.features.news.ui.list.NewsListActivity;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentActivity;
import ru.pelvovia.app.client.features.payments.ui.list.PaymentListActivity;
import ru.pelvovia.app.client.features.profiles.entities.Profile;
import ru.pelvovia.app.client.features.profiles.ui.edit.ProfileActivity;
import ru.pelvovia.app.client.features.profiles.ui.list.ProfileListActivity;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordActivity;
import ru.pelvovia.app.client.features.safety.ui.devices.list.DevicesListActivity;
import ru.pelvovia.app.client.features.safety.ui.passes.list.PassListActivity;
import ru.pelvovia.app.client.features.stories.entities.Story;
import ru.pelvovia.app.client.features.stories.ui.StoryBannerAdapter;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketActivity;

public class HomeFragment extends Fragment {
    protected FragmentHomeBinding binding;
    protected HomeViewModel homeViewModel;
    @Inject
    @Named("providedCrmPicasso")
    protected Picasso picasso;
    /**
     * Counts banner loads that have finished in the current round, whether they succeeded or
     * failed; the round ends when this equals the story count.
     */
    protected AtomicInteger storyBannersLoaded = new AtomicInteger(0);
    /**
     * Counts only successful loads in the current round; it is compared with the story count to
     * decide whether the slider is shown.
     */
    protected AtomicInteger storyBannersLoadedGood = new AtomicInteger(0);
    protected StoryBannerAdapter storyBannerAdapter;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // Fills the picasso field before any observer is registered, so updateUI never reads it as
        // null.
        App.getInstance().getAppComponent().inject(this);
        // Scoped to this fragment, so the ViewModel and its loaded data survive a configuration
        // change and LiveData redelivers its last value to the new observers.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.setLifecycleOwner(this);
        homeViewModel.getUserProfile().observe(getViewLifecycleOwner(), this::updateUI);
        homeViewModel.getCompany().observe(getViewLifecycleOwner(), this::updateSafetyCompany);
        homeViewModel.getStories().observe(getViewLifecycleOwner(), this::preloadAllStoriesBannersAndShowStories);

        // Copies whatever the account number view shows at that moment, so before the profile
        // arrives it copies the layout's initial text; the toast appears only when the clipboard
        // service was obtained.
        OnClickListener shortClipboardToastListener = view -> {
            ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("Номер лицевого счета", binding.accountNumber.getText()));
                Toast.makeText(getContext(), "Номер скопирован", Toast.LENGTH_SHORT).show();
            }
        };

        binding.btnCopyAccountNumber.setOnClickListener(shortClipboardToastListener);

        // The name and the photo share one listener, so both open the same profile screen.
        OnClickListener goToProfile = v -> startActivity(new Intent(getActivity(), ProfileActivity.class));
        binding.fragmentHomeUserNameWrapper.setOnClickListener(goToProfile);
        binding.fragmentHomeUserPhotoWrapper.setOnClickListener(goToProfile);
        binding.fragmentHomeBtnGoToProfileList.setOnClickListener(v -> startActivity(new Intent(getActivity(), ProfileListActivity.class)));

        binding.companyName.setOnClickListener(v -> startActivity(new Intent(getActivity(), CompanyProfileActivity.class)));

        binding.btnGoToPayment.setOnClickListener(v -> startActivity(new Intent(getActivity(), InitPaymentActivity.class)));
        binding.btnAddReception.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddReceptionRecordActivity.class)));
        binding.btnAddTicket.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddTicketActivity.class)));
        binding.btnAddAppeal.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddAppealActivity.class)));
        binding.fragmentHomeMenuCounting.setOnClickListener(v -> startActivity(new Intent(getActivity(), ReceiptListActivity.class)));
        binding.fragmentHomeMenuNews.setOnClickListener(v -> startActivity(new Intent(getActivity(), NewsListActivity.class)));
        binding.fragmentHomeMenuPayments.setOnClickListener(v -> startActivity(new Intent(getActivity(), PaymentListActivity.class)));
        binding.marketplaceCommonButton.setOnClickListener(v -> startActivity(new Intent(getActivity(), MarketplaceActivity.class)));
        binding.fragmentHomeMenuPasses.setOnClickListener(v -> startActivity(new Intent(getActivity(), PassListActivity.class)));
        binding.fragmentHomeMenuCameras.setOnClickListener(v -> startActivity(new Intent(getActivity(), DevicesListActivity.class)));

        return binding.getRoot();
    }

    private void preloadAllStoriesBannersAndShowStories(List<Story> unsortedStories) {
        // An empty list hides the slider at once and starts no loads.
        if (!unsortedStories.isEmpty()) {
            preloadImages(unsortedStories, () -> {
                // Stories are shown only when every banner has loaded successfully
                if (storyBannersLoadedGood.get() == unsortedStories.size()) {
                    resortStories(unsortedStories);
                    binding.storiesModule.setVisibility(View.VISIBLE);
                }
                // Reset after every round, whether or not the slider was shown, so the next
                // emitted list counts from zero; with three stories and one failed load the round
                // ends at loaded 3, good 2, the slider keeps its previous visibility, and both
                // counters return to 0.
                storyBannersLoadedGood.set(0);
                storyBannersLoaded.set(0);
            });
        } else {
            binding.storiesModule.setVisibility(View.GONE);
        }
    }

    private void resortStories(List<Story> unsortedStories) {
        // Both the adapter items and the id array come from this one sorted list, so adapter
        // position i matches storyIds[i]; for ids sorted as 7, 3, 9, tapping position 1 opens
        // StoryActivity at story 3 with all three ids passed along.
        List<Story> data = HomeViewModel.sortStories(unsortedStories);
        long[] storyIds = HomeViewModel.mapStoryIds(data);

        // A new adapter replaces the previous one each time a list passes the preload check.
        storyBannerAdapter = new StoryBannerAdapter((v, item, position) -> {
            Intent intent = new Intent(getContext(), StoryActivity.class);
            intent.putExtra("storyIds", storyIds);
            intent.putExtra("currentStoryIndex", position);
            startActivity(intent);
        }, binding.storiesBannerSliderList);
        storyBannerAdapter.setItems(data);
        binding.storiesBannerSliderList.setAdapter(storyBannerAdapter);
    }

    private void preloadImages(List<Story> unsortedStories, Runnable onComplete) {
        // When Glide can't use the context, nothing is loaded and onComplete never runs, so the
        // slider's visibility stays as it was.
        if (!Helper.isValidContextForGlide(getContext())) return;

        for (Story story : unsortedStories) {
            // Each cover is loaded at 512 by 512 and center-cropped; the target only counts
            // outcomes and keeps no reference to the drawable.
            Glide.with(binding.storiesBannerSliderList.getContext())
                    .load(story.getLinkToFile(story.getCover()))
                    .override(512, 512)
                    .centerCrop()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            storyBannersLoadedGood.incrementAndGet();
                            // Whichever callback brings the finished count up to the list size
                            // runs onComplete, so it runs once per round no matter which load ends
                            // last.
                            if (storyBannersLoaded.incrementAndGet() == unsortedStories.size()) {
                                onComplete.run();
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Не требуется
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failure still counts as finished so the round can end, but it
                            // leaves the success count short, so the check in onComplete fails.
                            if (storyBannersLoaded.incrementAndGet() == unsortedStories.size()) {
                                onComplete.run();
                            }
                        }
                    });
        }
    }

    private void updateSafetyCompany(CurrentCompanySettings company) {
        // Each flag shows or removes its menu tile; GONE also frees the tile's space in the
        // layout.
        binding.menuCameras.setVisibility(company.getAllowMobileAccessCameras() ? View.VISIBLE : View.GONE);
        binding.menuPasses.setVisibility(company.getAllowMobileAccessPasses() ? View.VISIBLE : View.GONE);
    }

    private void updateUI(Profile profile) {
        // The preloader is hidden on the first profile and stays hidden on later ones.
        binding.accountInfoPreloader.setVisibility(View.GONE);
        binding.profileName.setText(profile.getShortName());
        binding.companyName.setText(profile.getCompanyName());
        binding.accountNumber.setText(profile.getAccountNumber());
        binding.accountBalance.setText(profile.getFormattedBalance());
        // The color follows the sign of getAccountFormattedBalance: -150 gets the danger color,
        // while 0 and positive values get the default color.
        if (profile.getAccountFormattedBalance() < 0) {
            binding.accountBalance.setTextColor(getResources().getColor(R.color.colorDangerColor));
        } else {
            binding.accountBalance.setTextColor(getResources().getColor(R.color.colorDefault));
        }
        binding.accountAddress.setText(profile.getAccountAddress());

        // With an avatar, Picasso shows the profile icon while loading and the error icon if the
        // load fails; without one, the icon is set directly and replaces any avatar shown before.
        if (profile.getAvatar() != null) {
            picasso.load(profile.getAvatar().getUrl())
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_profile_photo)
                    .error(R.drawable.ic_form_error_icon)
                    .into(binding.avatar);
        } else {
            binding.avatar.setImageResource(R.drawable.ic_profile_photo);
        }
    }
}
