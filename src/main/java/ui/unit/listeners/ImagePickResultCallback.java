/*
 * Handles the two activity results that feed the add-unit fragment's photo list, with type
 * choosing which one. For the permission result it opens the fragment's image picker when
 * permission is granted and shows a toast when it is not. For the picker result it turns each
 * returned URI into a file path with UriPathResolver and appends the paths to the fragment's
 * imageItems while that list holds fewer than 10. It then pushes a copy of the list into the
 * fragment's adapter through a DiffUtil diff, so only the rows that changed are redrawn.
 */
package ui.unit.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.collections.CollectionsKt;

import app.ui.slider.ListDiffCallback;
import app.ui.slider.UriPathResolver;

import com.solvevio.buytoinvestment.presentation.ui.menu.unit.AddUnitFragment;
import com.solvevio.buytoinvestment.presentation.ui.menu.unit.ImageAdapter;

import utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class ImagePickResultCallback implements ActivityResultCallback {

    // 0 handles the permission result, anything else the picked images.
    public final int type;
    public final AddUnitFragment fragment;

    public ImagePickResultCallback(AddUnitFragment addUnitFragment, int i) {
        this.type = i;
        this.fragment = addUnitFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (type) {
            case 0:
                Boolean isGranted = (Boolean) obj;
                // The result is unboxed here, so a null result would throw rather than count as
                // denied.
                if (isGranted) {
                    fragment.openImagePicker();
                    return;
                } else {
                    ToastUtils.showToast(fragment.requireContext(), "please allow permission to upload photo");
                    return;
                }
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                // A cancelled or failed pick leaves both the list and the adapter untouched.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    // Several picked images arrive in the ClipData and a single one arrives in
                    // getData(), so getData() is checked only when there is no ClipData.
                    ClipData clipData = intent != null ? intent.getClipData() : null;
                    ArrayList images = fragment.imageItems;
                    if (clipData != null) {
                        int itemCount = clipData.getItemCount();
                        for (int index = 0; index < itemCount; index++) {
                            // The limit is checked per item, so a pick that overflows is partly
                            // kept. With 8 stored and 4 picked, all resolving, two are added and
                            // two toasts follow. A URI that resolves to a null path is skipped and
                            // does not use a slot.
                            if (images.size() < 10) {
                                Uri uri = clipData.getItemAt(index).getUri();
                                String path = UriPathResolver.getPathFromUri(fragment.requireContext(), uri);
                                if (path != null) {
                                    images.add(path);
                                }
                            } else {
                                ToastUtils.showToast(fragment.requireContext(), "You can't add more than 10 images");
                            }
                        }
                    } else if ((intent != null ? intent.getData() : null) != null) {
                        if (images.size() < 10) {
                            Uri data = intent.getData();
                            Intrinsics.checkNotNull(data);
                            String path = UriPathResolver.getPathFromUri(fragment.requireContext(), data);
                            if (path != null) {
                                images.add(path);
                            }
                        } else {
                            ToastUtils.showToast(fragment.requireContext(), "You can't add more than 10 images");
                        }
                    }
                    ImageAdapter adapter = fragment.adapter;
                    // A fresh copy is handed over, so the adapter's list does not change when
                    // imageItems is later modified, and the diff compares two distinct lists.
                    List list = CollectionsKt.toList(images);
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback<>(adapter.imageItemList, list));
                    // The new list is assigned before dispatchUpdatesTo, so the adapter reads the
                    // new contents when it is notified.
                    adapter.imageItemList = list;
                    diffResult.dispatchUpdatesTo(adapter);
                }
                return;
        }
    }
}
