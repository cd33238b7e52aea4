/*
 * Forwards a click on a project card in the featured compounds list to the adapter's onItemClicked
 * callback. The constructor used decides whether the click selects the project as a filter,
 * passing its English name and id, or opens its image. Argument order is the only difference
 * between the two constructors: project first gives the image action, adapter first gives the
 * filter action.
 */
package app.home.listeners;

import android.view.View;

import com.solvevio.buytoinvestment.data.remote.dto.home.Project;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for project in FeaturedCompoundAdapter
 */
public final class ProjectClickListener implements View.OnClickListener {
    // 0: select the project as filter, otherwise open its image
    public final int action;
    public final Project project;
    public final FeaturedCompoundAdapter adapter;

    public ProjectClickListener(Project project, FeaturedCompoundAdapter adapter) {
        action = 1;
        this.project = project;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                String nameEn;
                if (project != null) {
                    nameEn = project.getNameEn();
                } else {
                    nameEn = null;
                }
                // A null project or a null name leaves nameEn null, and checkNotNull then throws
                // before the id is read.
                Intrinsics.checkNotNull(nameEn);
                Integer id = project.getId();
                Intrinsics.checkNotNull(id);
                adapter.onItemClicked.onFilterSelected(nameEn, id);
                return;
            }
            default:
                // In the image branch, a null project or a null image makes the click do nothing.
                if (project != null) {
                    String image = project.getImage();
                    if (image != null) {
                        adapter.onItemClicked.onImageClicked(image);
                    }
                }
                return;
        }
    }

    public ProjectClickListener(FeaturedCompoundAdapter adapter, Project project) {
        action = 0;
        this.adapter = adapter;
        this.project = project;
    }
}
