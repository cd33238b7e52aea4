/*
 * Runs each time a fragment attaches to the FragmentManager. When a value read from that fragment
 * is waiting in the host's pendingTags set, it removes that value and hands the host's callback to
 * the fragment.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.LinkedHashSet;

public final class FragmentDetachListener implements FragmentOnAttachListener {
	public final FragmentHost owner;

	public FragmentDetachListener(FragmentHost owner) {
		this.owner = owner;
	}

	@Override
	public final void onAttachFragment(FragmentManager fm, Fragment f) {
		FragmentHost host = this.owner;
		Intrinsics.checkNotNullParameter(host, "this$0");
		LinkedHashSet<String> linkedHashSet = host.pendingTags;
		String tag = f.A;
		TypeIntrinsics.asMutableCollection(linkedHashSet);
		// remove returns true only when the value was still pending, so each entry hands over the
		// callback once.
		if (linkedHashSet.remove(tag)) {
			f.Q.a(host.callback);
		}
	}
}
