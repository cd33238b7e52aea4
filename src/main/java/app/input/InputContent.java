/*
 * Holds content committed by an input method behind one ContentInfo interface. The constructor
 * chooses between a wrapper around the platform InputContentInfo on API 25 and later and a plain
 * holder of the same three values on older devices. Callers read the URIs and description through
 * info without checking the API level; only the API 25 form can request read access or return a
 * platform object.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContent
{
    public final ContentInfo info;
    
    public InputContent(final Uri contentUri, final ClipDescription description, final Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.info = new Api25ContentInfo(contentUri, description, linkUri);
        }
        else {
            this.info = new LegacyContentInfo(contentUri, description, linkUri);
        }
    }
    
    /**
     * Used by ContentInputConnection, which builds the API 25 wrapper itself from the info the IME
     * passed in.
     */
    public InputContent(final Api25ContentInfo api25ContentInfo) {
        this.info = api25ContentInfo;
    }
    
    public static final class Api25ContentInfo implements ContentInfo
    {
        public final InputContentInfo inputInfo;
        
        /**
         * Takes Object so callers need not name the platform type; anything but an
         * InputContentInfo fails the cast.
         */
        public Api25ContentInfo(final Object o) {
            this.inputInfo = (InputContentInfo)o;
        }
        
        public Api25ContentInfo(final Uri contentUri, final ClipDescription description, final Uri linkUri) {
            this.inputInfo = new InputContentInfo(contentUri, description, linkUri);
        }
        
        @Override
        public ClipDescription getDescription() {
            return this.inputInfo.getDescription();
        }
        
        @Override
        public Object getInputContentInfo() {
            return this.inputInfo;
        }
        
        @Override
        public Uri getContentUri() {
            return this.inputInfo.getContentUri();
        }
        
        @Override
        public void requestPermission() {
            this.inputInfo.requestPermission();
        }
        
        @Override
        public Uri getLinkUri() {
            return this.inputInfo.getLinkUri();
        }
    }
    
    public static final class LegacyContentInfo implements ContentInfo
    {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;
        
        public LegacyContentInfo(final Uri contentUri, final ClipDescription description, final Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }
        
        @Override
        public ClipDescription getDescription() {
            return this.description;
        }
        
        @Override
        public Object getInputContentInfo() {
            return null;
        }
        
        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }
        
        @Override
        public void requestPermission() {
        }
        
        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }
    }
    
    public interface ContentInfo
    {
        ClipDescription getDescription();
        
        Uri getContentUri();
        
        Uri getLinkUri();
        
        Object getInputContentInfo();
        
        void requestPermission();
    }
}
