package com.ts.mobile.tarsusmarshal.tarsusplugin;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.PluginInfo;

/**
 * Java view of a JS plugin info object; getters and setters both call JS functions rather than
 * fields.
 */
public class JsToJavaProxyPluginInfo extends PluginInfo implements JsMarshallingProxy {
    
    private V8Object underlyingObject;
    private V8 runtime;
    
    public JsToJavaProxyPluginInfo(V8Object underlyingObject) {
        this.underlyingObject = underlyingObject.twin();
        this.runtime = this.underlyingObject.getRuntime();
    }
    
    @Override
    public String getPluginName() {
        // Getters pass an empty argument array, but it is still allocated in the runtime and must
        // be closed.
        final V8Array parameters = new V8Array(runtime);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getPluginName", parameters);
        
        // Release V8 value references
        parameters.close();
        
        // Return to caller converting JS null at this point
        return ((String)(MarshallingUtils.isJsNull(rawResult) ? null : rawResult));
    }
    
    @Override
    public Integer getRequiredPluginApiLevel() {
        final V8Array parameters = new V8Array(runtime);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getRequiredPluginApiLevel", parameters);
        
        // Release V8 value references
        parameters.close();
        
        // Return to caller converting JS null at this point
        return ((Integer)(MarshallingUtils.isJsNull(rawResult) ? null : rawResult));
    }
    
    @Override
    public V8Object getUnderlyingJsObject() {
        return this.underlyingObject;
    }
    
    @Override
    public Integer getVersionMajor() {
        final V8Array parameters = new V8Array(runtime);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getVersionMajor", parameters);
        
        // Release V8 value references
        parameters.close();
        
        // Return to caller converting JS null at this point
        return ((Integer)(MarshallingUtils.isJsNull(rawResult) ? null : rawResult));
    }
    
    @Override
    public Integer getVersionMinor() {
        final V8Array parameters = new V8Array(runtime);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getVersionMinor", parameters);
        
        // Release V8 value references
        parameters.close();
        
        // Return to caller converting JS null at this point
        return ((Integer)(MarshallingUtils.isJsNull(rawResult) ? null : rawResult));
    }
    
    @Override
    public Integer getVersionPatch() {
        final V8Array parameters = new V8Array(runtime);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "getVersionPatch", parameters);
        
        // Release V8 value references
        parameters.close();
        
        // Return to caller converting JS null at this point
        return ((Integer)(MarshallingUtils.isJsNull(rawResult) ? null : rawResult));
    }
    
    @Override
    public void setPluginName(String name) {
        // The name is pushed as given; a null is passed through to JS unchanged.
        final V8Array parameters = new V8Array(runtime).push(name);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "setPluginName", parameters);
        
        // Release V8 value references
        parameters.close();
        
        // Release the returned JS value
        if (rawResult instanceof Releasable)
            ((Releasable) rawResult).close();
        return;
    }
    
    @Override
    public void setRequiredPluginApiLevel(Integer requiredPluginAPILevel) {
        // Integer values, including null, go straight into the argument array without marshalling.
        final V8Array parameters = new V8Array(runtime).push(requiredPluginAPILevel);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "setRequiredPluginApiLevel", parameters);
        
        // Release V8 value references
        parameters.close();
        
        // Release the returned JS value
        if (rawResult instanceof Releasable)
            ((Releasable) rawResult).close();
        return;
    }
    
    @Override
    public void setVersionMajor(Integer versionMajor) {
        final V8Array parameters = new V8Array(runtime).push(versionMajor);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "setVersionMajor", parameters);
        
        // Release V8 value references
        parameters.close();
        
        // Release the returned JS value
        if (rawResult instanceof Releasable)
            ((Releasable) rawResult).close();
        return;
    }
    
    @Override
    public void setVersionMinor(Integer versionMinor) {
        final V8Array parameters = new V8Array(runtime).push(versionMinor);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "setVersionMinor", parameters);
        
        // Release V8 value references
        parameters.close();
        
        // Release the returned JS value
        if (rawResult instanceof Releasable)
            ((Releasable) rawResult).close();
        return;
    }
    
    @Override
    public void setVersionPatch(Integer versionPatch) {
        final V8Array parameters = new V8Array(runtime).push(versionPatch);
        
        // Invoke underlying JS function
        Object rawResult = MarshallingUtils.executeRaisingJSFunction(this.underlyingObject, "setVersionPatch", parameters);
        
        // Release V8 value references
        parameters.close();
        
        // Release the returned JS value
        if (rawResult instanceof Releasable)
            ((Releasable) rawResult).close();
        return;
    }
    
}
