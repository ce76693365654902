/*
 * Shares one static set of ad network references and one static fallback position across every
 * instance. The static resume, pause and destroy methods forward the activity lifecycle to each
 * network that is not null, in one fixed order. As an AdLifecycleListener, an instance steps the
 * fallback position in showNextFallback, marks the chosen network active with itself as listener,
 * and shows it in a view found under the given root. resetFallbackIndex starts the stepping over.
 */
package com.mivorio.dev597108.app607603;

import android.app.Activity;
import android.view.View;

public final class FallbackManager implements AdLifecycleListener {
    /**
     * Each network reference is null until assigned, and the lifecycle methods and
     * showNextFallback test for null before use.
     */
    private static BannerNetwork bannerNetwork;
    private static final boolean fallbackEnabled = false;
    /**
     * Last fallback position tried. showNextFallback raises it before searching and
     * resetFallbackIndex sets it back to 0, so the first search after a reset starts at 1.
     */
    private static int fallbackIndex = 0;
    private static InterstitialNetwork interstitialNetwork;
    private static LeadBoltNetwork leadBoltNetwork;
    /**
     * Inclusive end of the fallback search: Math.max(0, 9) = 9 while fallbackEnabled is false, and
     * Math.max(1, 9) would still be 9.
     */
    private static final int maxFallbackIndex = Math.max(fallbackEnabled ? 1 : 0, 9);
    private static NativeNetwork nativeNetwork;
    private static NullAdNetworkA nullNetworkA;
    private static NullAdNetworkB nullNetworkB;
    private static NullAdNetworkC nullNetworkC;
    private static NullAdNetworkD nullNetworkD;
    private static NullAdNetworkE nullNetworkE;
    private static CrossPromoNetwork crossPromoNetwork;
    private static OfferWallNetwork offerWallNetwork;
    private static PopupNetwork popupNetwork;
    private static RewardNetwork rewardNetwork;
    private static TextAdNetwork textAdNetwork;
    private static VideoNetwork videoNetwork;
    private static final boolean verbose = false;
    private static boolean initialized = false;
    private static int slotC = -1;
    private static int slotD = -1;
    private static int slotE = -1;
    private static int slotF = -1;
    private static int slotG = -1;
    private static int slotH = -1;
    private static int startIndex = 0;
    private static int slotJ = -1;
    private static int slotK = -1;
    private static int slotL = -1;
    private static int slotM = -1;
    private static int slotN = -1;
    private static int slotO = -1;
    private static int slotP = -1;
    private static int slotQ = -1;
    private static int slotR = -1;
    private static int slotS = -1;
    private static int slotT = -1;
    private static int slotU = -1;
    private static int slotV = -1;
    private static int slotW2 = -1;
    private static int slotX = -1;
    private static int slotY = -1;
    private static int slotZ = -1;
    private static int slotUpperA = -1;
    private static int slotUpperB = -1;
    private static int slotUpperC = -1;
    private static int slotUpperD = -1;
    private static int slotUpperE = -1;
    private static int slotUpperF = -1;

    static void initNetworks() {

    }

    static void checkNetworks() {
    }

    static void verifyNetworks() {
    }

    /**
     * Each non-null network gets onResume in turn. AdNetwork's default hook does nothing, so a
     * network without an override is unaffected.
     */
    static void resumeNetworks(Activity activity) {
        if (bannerNetwork != null) {
            bannerNetwork.onResume(activity);
        }

        if (interstitialNetwork != null) {
            interstitialNetwork.onResume(activity);
        }

        if (videoNetwork != null) {
            videoNetwork.onResume(activity);
        }

        if (nativeNetwork != null) {
            nativeNetwork.onResume(activity);
        }
        if (nullNetworkA != null) {
            nullNetworkA.onResume(activity);
        }

        if (popupNetwork != null) {
            popupNetwork.onResume(activity);
        }

        if (leadBoltNetwork != null) {
            leadBoltNetwork.onResume(activity);
        }
        if (offerWallNetwork != null) {
            offerWallNetwork.onResume(activity);
        }
        if (nullNetworkD != null) {
            nullNetworkD.onResume(activity);
        }

        if (rewardNetwork != null) {
            rewardNetwork.onResume(activity);
        }

        if (nullNetworkE != null) {
            nullNetworkE.onResume(activity);
        }
        if (crossPromoNetwork != null) {
            crossPromoNetwork.onResume(activity);
        }
        if (nullNetworkC != null) {
            nullNetworkC.onResume(activity);
        }
        if (nullNetworkB != null) {
            nullNetworkB.onResume(activity);
        }
        if (textAdNetwork != null) {
            textAdNetwork.onResume(activity);
        }
    }

    /**
     * Visits the same networks in the same order as resumeNetworks. A network added to one of the
     * three lifecycle methods must also be added to the other two to receive every call.
     */
    static void pauseNetworks(Activity activity) {
        if (bannerNetwork != null) {
            bannerNetwork.onPause(activity);
        }

        if (interstitialNetwork != null) {
            interstitialNetwork.onPause(activity);
        }

        if (videoNetwork != null) {
            videoNetwork.onPause(activity);
        }

        if (nativeNetwork != null) {
            nativeNetwork.onPause(activity);
        }
        if (nullNetworkA != null) {
            nullNetworkA.onPause(activity);
        }


        if (popupNetwork != null) {
            popupNetwork.onPause(activity);
        }

        if (leadBoltNetwork != null) {
            leadBoltNetwork.onPause(activity);
        }
        if (offerWallNetwork != null) {
            offerWallNetwork.onPause(activity);
        }
        if (nullNetworkD != null) {
            nullNetworkD.onPause(activity);
        }

        if (rewardNetwork != null) {
            rewardNetwork.onPause(activity);
        }

        if (nullNetworkE != null) {
            nullNetworkE.onPause(activity);
        }
        if (crossPromoNetwork != null) {
            crossPromoNetwork.onPause(activity);
        }
        if (nullNetworkC != null) {
            nullNetworkC.onPause(activity);
        }
        if (nullNetworkB != null) {
            nullNetworkB.onPause(activity);
        }
        if (textAdNetwork != null) {
            textAdNetwork.onPause(activity);
        }
    }

    /**
     * References stay set after onDestroy, so later calls here or in resumeNetworks reach the same
     * objects.
     */
    static void destroyNetworks(Activity activity) {
        if (bannerNetwork != null) {
            bannerNetwork.onDestroy(activity);
        }

        if (interstitialNetwork != null) {
            interstitialNetwork.onDestroy(activity);
        }

        if (videoNetwork != null) {
            videoNetwork.onDestroy(activity);
        }

        if (nativeNetwork != null) {
            nativeNetwork.onDestroy(activity);
        }
        if (nullNetworkA != null) {
            nullNetworkA.onDestroy(activity);
        }


        if (popupNetwork != null) {
            popupNetwork.onDestroy(activity);
        }

        if (leadBoltNetwork != null) {
            leadBoltNetwork.onDestroy(activity);
        }
        if (offerWallNetwork != null) {
            offerWallNetwork.onDestroy(activity);
        }
        if (nullNetworkD != null) {
            nullNetworkD.onDestroy(activity);
        }

        if (rewardNetwork != null) {
            rewardNetwork.onDestroy(activity);
        }

        if (nullNetworkE != null) {
            nullNetworkE.onDestroy(activity);
        }
        if (crossPromoNetwork != null) {
            crossPromoNetwork.onDestroy(activity);
        }
        if (nullNetworkC != null) {
            nullNetworkC.onDestroy(activity);
        }
        if (nullNetworkB != null) {
            nullNetworkB.onDestroy(activity);
        }
        if (textAdNetwork != null) {
            textAdNetwork.onDestroy(activity);
        }
    }

    /**
     * Resetting to 0 means the next showNextFallback begins its search at 1 again.
     */
    @Override
    public final void resetFallbackIndex() {
        fallbackIndex = 0;
    }

    /**
     * A null root returns at once and leaves fallbackIndex unchanged. Otherwise the index is
     * raised and stored before the search, so a call that finds nothing still moves on, for
     * example from 0 to 1, then from 1 to 2.
     */
    @Override
    public final void showNextFallback(Activity activity, View root) {
        if (root != null) {
            AdNetwork nextAd = null;
            int index = fallbackIndex + 1;
            fallbackIndex = index;
            // Only the LeadBolt slot can be chosen as a fallback.
            while (index <= maxFallbackIndex) {
                if (fallbackEnabled && index == -1) {
                    fallbackIndex = index;
                    if (leadBoltNetwork == null) {
                        // Created on first selection, then reused by later selections and by the
                        // lifecycle methods.
                        leadBoltNetwork = new LeadBoltNetwork();
                    }
                    nextAd = leadBoltNetwork;
                    break;
                }
                index++;
            }
            if (nextAd != null) {
                // These are set before the view lookup, so the network is active with this
                // listener even if no view is found.
                nextAd.listener = this;
                nextAd.active = true;
            }
            if (nextAd != null) {
                // When ViewFinder.findView returns null for the network's layout id, tryShowIn is
                // skipped.
                View fallbackView = ViewFinder.findView(root, nextAd.getLayoutResId());
                if (fallbackView != null) {
                    // The boolean from tryShowIn is not used here.
                    nextAd.tryShowIn(activity, fallbackView);
                }
            }
        }
    }
}
