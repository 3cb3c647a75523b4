/*
 * Loads a plugin by name from an XML resource that describes it, returning either an instance of a
 * Java class or a JavaScript object created in the shared TarsusEngine. The name is mapped to a
 * resource name, the XML is scanned for four known tags, and the tags choose the path: a native
 * class tag wins, otherwise both a script tag and a JS class tag are required, with an optional
 * native peer whose JS proxy goes to the JS constructor. Failures leave this method as
 * AuthenticationError, with code Internal for those it creates.
 */
package com.ts.mobile.tarsus;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;

import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;
import com.ts.mobile.tarsusplugin.TarsusPlugin;
import com.ts.mobile.tarsusplugin.TarsusPluginNativePeer;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

/**
 * Keeps the context and engine given at construction; the context is used on every load, and the
 * engine only for script-based plugins.
 */
public class TarsusPluginManager {
    public static final String TAG = Log.getLogTag(TarsusPluginManager.class);

    public Context context;
    public TarsusEngine engine;

    public TarsusPluginManager(Context context, TarsusEngine engine) {
        this.context = context;
        this.engine = engine;
    }

    /**
     * Concrete implementation of loadPlugin().
     * @param requestedPluginName The plugin name; dots and dashes are mapped to underscores to find its XML resource.
     * @return create TarsusPlugin object.
     * @throws AuthenticationError if the plugin cannot be found or loaded.
     */
    public @NonNull TarsusPlugin loadPlugin(String requestedPluginName) throws AuthenticationError {
        // look up the plugin's XML resource by its sanitised name.
        XmlResourceParser parser = null;
        try {
            // Resource names cannot hold dots or dashes, so both become underscores, for example
            // "my.plugin-x" becomes "my_plugin_x".
            String modifiedPluginResName = requestedPluginName.replaceAll("[.\\-]", "_");
            // getIdentifier returns 0 when no xml resource of that name exists in the app package.
            int xmlResourceId = context.getResources().getIdentifier(modifiedPluginResName, "xml", context.getPackageName());

            // Fails early when the resource is missing; the parser is still null here, so the
            // finally block has nothing to close.
            if (xmlResourceId == 0) {
               String message = String.format("Failed to find XML resource file '%s' for plugin name '%s'", modifiedPluginResName, requestedPluginName);
               Log.e(TAG, message);
               throw new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, message);
            }

            parser = context.getResources().getXml(xmlResourceId);

            HashMap<String, String> xmlInfoMap = new HashMap<>();
            // Walks parse events to the end of the document, calling next once per pass; tags not
            // in the list below are ignored.
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                switch(parser.getEventType()) {
                    case XmlPullParser.START_TAG:
                        String tagId = parser.getName();
                        switch(tagId) {
                            case "ts_sdk_plugin_native_class": // value is the name of a Java class implementing TarsusPlugin
                            case "ts_sdk_plugin_xma": // value is the name of an XMA script in the assets folder
                            case "ts_sdk_plugin_js_class": // value is a JS class defined in the ts_sdk_plugin_xma script
                            // nextText reads the element's text and leaves the parser on its end
                            // tag before next advances; if a tag appears twice, the later value
                            // replaces the earlier one.
                            case "ts_sdk_plugin_js_class_native_peer": // value is an optional class implementing TarsusPluginNativePeer;
                                                                        // its JS proxy is passed to the JS class constructor
                                xmlInfoMap.put(parser.getName(), parser.nextText());
                                break;
                        }
                        break;
                }
                parser.next();
            }

            // The native path takes precedence, even when script and JS class tags are also
            // present.
            if (xmlInfoMap.get("ts_sdk_plugin_native_class") != null) {
                Log.d(TAG, String.format("Loading native plugin '%s'", requestedPluginName));

                // native plugin
                String nativeClassLoc = xmlInfoMap.get("ts_sdk_plugin_native_class");
                // newInstance needs an accessible no-argument constructor; a missing class, a
                // constructor failure, or a class that is not a TarsusPlugin is caught below and
                // rethrown as an Internal error.
                Class<?> nativeClass = Class.forName(nativeClassLoc);

                return (TarsusPlugin) nativeClass.newInstance();
            } else if (xmlInfoMap.get("ts_sdk_plugin_xma") != null &&
                xmlInfoMap.get("ts_sdk_plugin_js_class") != null) {
                Log.d(TAG, String.format("Loading non-native plugin '%s'", requestedPluginName));

                // non-native plugin
                engine.evaluateScript(xmlInfoMap.get("ts_sdk_plugin_xma"));

                // The script was evaluated into the shared runtime just before, so the JS class it
                // defines can be found by name; evaluating runs the script again on each such
                // load.
                String pluginClassName = xmlInfoMap.get("ts_sdk_plugin_js_class");
                Log.d(TAG, String.format("Locating JS class '%s' for plugin '%s'", xmlInfoMap.get("ts_sdk_plugin_js_class"), requestedPluginName));

                Object nativePeer = null;
                if (xmlInfoMap.get("ts_sdk_plugin_js_class_native_peer") != null) {
                    Log.d(TAG, String.format("Loading native peer %s for plugin %s", xmlInfoMap.get("ts_sdk_plugin_js_class_native_peer"), requestedPluginName));

                    Class<?> peerClass = Class.forName(xmlInfoMap.get("ts_sdk_plugin_js_class_native_peer"));
                    // Checks the type before instantiating, so a class of the wrong kind fails
                    // with a clear message instead of a cast error.
                    if (!TarsusPluginNativePeer.class.isAssignableFrom(peerClass)) {
                        String message = String.format("Plugin native peer class must be derived from '%s", TarsusPluginNativePeer.class.getName());
                        throw new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, message);
                    }

                    TarsusPluginNativePeer nativePluginPeer = (TarsusPluginNativePeer) peerClass.newInstance();
                    // The proxy is built against the engine's runtime, which exists only after the
                    // engine's init has run.
                    nativePeer = nativePluginPeer.createJsProxy(context, engine.getRuntime());
                }

                // With no peer tag, nativePeer stays null and createJsInstance passes a JS null to
                // the constructor.
                return (TarsusPlugin) engine.createJsInstance(pluginClassName, TarsusPlugin.class, nativePeer);
            } else {
                // Reached when there is no native class and either the script or the JS class tag
                // is missing, for example a resource holding only a script tag.
                throw new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, String.format("failed to load plugin '%s'", requestedPluginName));
            }

        } catch (AuthenticationError cae) {
            // Errors already of type AuthenticationError pass through unchanged, so their message
            // is not wrapped a second time below.
            throw cae;
        } catch (Throwable t) {
            // Any other failure becomes an Internal error whose message includes the cause's
            // message; the cause itself is logged but not attached to the new error.
            String message = String.format("failed to load plugin '%s': %s", requestedPluginName, t.getMessage());
            Log.e(TAG, message, t);
            throw new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, message);
        } finally {
            // Closes the parser on every exit path once it has been opened, including success
            // returns and rethrown errors.
            if (parser != null) {
                parser.close();
            }
        }
    }
}
