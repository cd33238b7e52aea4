package ui.unit.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.k;

import app.ui.slider.ListDiffCallback;
import app.ui.slider.UriPathResolver;

import com.solvevio.buytoinvestment.presentation.ui.menu.unit.AddUnitFragment;
import com.solvevio.buytoinvestment.presentation.ui.menu.unit.ImagesAdapter;

import utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class ImagePickResultCallback implements androidx.activity.result.a_2 {

    // 0 handles the permission result, anything else the picked images.
    public final int type;
    public final AddUnitFragment fragment;

    public ImagePickResultCallback(AddUnitFragment addUnitFragment, int i) {
        this.type = i;
        this.fragment = addUnitFragment;
    }

    @Override // androidx.activity.result.a_2
    public final void a(Object obj) {
        int i = this.type;
        AddUnitFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int companion = AddUnitFragment.Companion;
                f7.f_2.f(this$0, "this$0");
                f7.f_2.e(bool, "isGranted");
                // A denied permission only shows a toast; the picker is not opened.
                if (bool.booleanValue()) {
                    this$0.openImagePicker();
                    return;
                } else {
                    ToastUtils.showToast(this$0.c0(), "please allow permission to upload photo");
                    return;
                }
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                int companion2 = AddUnitFragment.Companion;
                f7.f_2.f(this$0, "this$0");
                // -1 is Activity.RESULT_OK, so a cancelled or failed pick leaves both the list and
                // the adapter untouched.
                if (activityResult.c == -1) {
                    Intent intent = activityResult.d;
                    ClipData clipData = intent != null ? intent.getClipData() : null;
                    ArrayList images = this$0.imageItems;
                    // Multiple picks arrive as ClipData; a single pick arrives only as the
                    // intent's data.
                    if (clipData != null) {
                        ClipData clipData2 = intent.getClipData();
                        f7.f_2.c(clipData2);
                        int itemCount = clipData2.getItemCount();
                        for (int index = 0; index < itemCount; index++) {
                            // The 10-image cap is checked per item. With 8 images and 4 picked, 2
                            // are added and a toast is shown for each of the other 2.
                            if (images.size() < 10) {
                                ClipData clipData3 = intent.getClipData();
                                f7.f_2.c(clipData3);
                                Uri uri = clipData3.getItemAt(index).getUri();
                                f7.f_2.e(uri, "data.clipData!!.getItemAt(i).uri");
                                String path = UriPathResolver.getPathFromUri(this$0.c0(), uri);
                                // An item whose path cannot be resolved is skipped and does not
                                // count toward the cap.
                                if (path != null) {
                                    images.add(path);
                                }
                            } else {
                                ToastUtils.showToast(this$0.c0(), "You can't add more than 10 images");
                            }
                        }
                    } else if ((intent != null ? intent.getData() : null) != null) {
                        if (images.size() < 10) {
                            Uri data = intent.getData();
                            f7.f_2.c(data);
                            String path = UriPathResolver.getPathFromUri(this$0.c0(), data);
                            if (path != null) {
                                images.add(path);
                            }
                        } else {
                            ToastUtils.showToast(this$0.c0(), "You can't add more than 10 images");
                        }
                    }
                    ImagesAdapter adapter = this$0.adapter;
                    if (adapter == null) {
                        f7.f_2.l("adapter");
                        throw null;
                    }
                    List list = w6.j_2.b1(images);
                    f7.f_2.f(list, "newImageItemList");
                    // The diff is taken between the adapter's old list and the new one before
                    // imageItemList is replaced, so these three steps must stay in this order.
                    k.d_2 diffResult = k.a(new ListDiffCallback<>(adapter.imageItemList, list));
                    adapter.imageItemList = list;
                    diffResult.a(adapter);
                }
                return;
        }
    }
}
