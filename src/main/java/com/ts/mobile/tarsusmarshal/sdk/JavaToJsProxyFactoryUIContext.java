/*
 * Builds a JavaScript prototype that exposes a Java UIContext's string lookup, string formatting
 * and style lookup to code running in V8. Each callback converts its JS arguments, treating JS
 * null as Java null, calls the UIContext and returns the result to JS. Strings are returned as
 * they are, and the style result is marshalled into a V8 value.
 */
package com.ts.mobile.tarsusmarshal.sdk;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.mobile.sdk.UIContext;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyCallback;
import com.ts.mobile.tarsusmarshal.JavaToJsProxyFactory;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Class containing code to generate a JavaScript Proxy for a Java object of
 * Type UIContext
 */
public class JavaToJsProxyFactoryUIContext extends JavaToJsProxyFactory<UIContext> {

  /**
   * The constructor
   */
  public JavaToJsProxyFactoryUIContext() {
    super();
  }

  @Override
  public V8Object createPrototype(final V8 runtime) {
    // Maps JS method names to the V8Functions that serve them; it becomes the prototype at the
    // end.
    final Map<String, Object> members = new HashMap<String, Object>();
    // Method getString
    members.put("getString", new V8Function(runtime, new JavaToJsProxyCallback<UIContext>() {

      @SuppressWarnings({"cast", "unchecked"})
      @Override
      public Object invokeOnJavaObject(final UIContext javaObj, final V8Array args) {
        // A JS null resource name becomes Java null; a non-string value would make the cast throw
        // ClassCastException.
        final Object resourceNameJS = args.get(0);

        final String stringResult = javaObj.getString(MarshallingUtils.isJsNull(resourceNameJS)
            ? null
            : (String) resourceNameJS);
        return stringResult;
      }
    }));

    // Method formatString
    members.put("formatString", new V8Function(runtime, new JavaToJsProxyCallback<UIContext>() {

      @SuppressWarnings({"cast", "unchecked"})
      @Override
      public Object invokeOnJavaObject(final UIContext javaObj, final V8Array args) {
        final Object formatJS = args.get(0);
        final Object argumentsJS = args.get(1);

        // The format arguments arrive as a JS array of strings; JS null gives a null list and null
        // entries stay null, keeping their positions.
        final LinkedList<String> arguments;
        if (MarshallingUtils.isJsNull(argumentsJS)) {
          arguments = null;
        } else {
          arguments = new LinkedList<String>();
          final V8Array argumentsArray = (V8Array) argumentsJS;
          final int length = argumentsArray.length();
          for (int i = 0; i < length; i++) {
            final Object argumentJS = argumentsArray.get(i);
            arguments.add(MarshallingUtils.isJsNull(argumentJS) ? null : (String) argumentJS);
          }
        }

        // The format string is converted with the same null rule and passed first, followed by the
        // list.
        final String stringResult = javaObj.formatString(MarshallingUtils.isJsNull(formatJS)
            ? null
            : (String) formatJS,
            arguments);
        return stringResult;
      }
    }));

    // Method getStyle
    members.put("getStyle", new V8Function(runtime, new JavaToJsProxyCallback<UIContext>() {

      @SuppressWarnings({"cast", "unchecked"})
      @Override
      public Object invokeOnJavaObject(final UIContext javaObj, final V8Array args) {
        final Object classNamesJS = args.get(0);

        // Class names follow the same rule: JS null gives a null list and each entry is a string
        // or null.
        final LinkedList<String> classNames;
        if (MarshallingUtils.isJsNull(classNamesJS)) {
          classNames = null;
        } else {
          classNames = new LinkedList<String>();
          final V8Array classNamesArray = (V8Array) classNamesJS;
          final int length = classNamesArray.length();
          for (int i = 0; i < length; i++) {
            final Object classNameJS = classNamesArray.get(i);
            classNames.add(MarshallingUtils.isJsNull(classNameJS) ? null : (String) classNameJS);
          }
        }

        // The Java style object is marshalled into a V8 value in this runtime before it is
        // returned to JS.
        final V8Value returnedObjectJS = MarshallingUtils.marshalInterfaceToJsValue(
            javaObj.getStyle(classNames), runtime);

        return returnedObjectJS;
      }
    }));

    // Turns the three named functions into the prototype object.
    return V8ObjectUtils.toV8Object(runtime, members);
  }
}
