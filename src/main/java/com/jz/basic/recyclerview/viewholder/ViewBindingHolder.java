/*
 * Wraps a generated view binding in a ViewHolder rooted at the binding's root view, and offers two
 * ways to inflate one for a parent: by reflection on the binding class or through a supplied
 * inflater such as a method reference.
 */
package com.jz.basic.recyclerview.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewBindingHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB viewBinding;
    
    public ViewBindingHolder(@NonNull VB vb) {
        super(vb.getRoot());
        this.viewBinding = vb;
    }
    
    public static <VB extends ViewBinding> ViewBindingHolder<VB> create(@NonNull ViewGroup parent, Class<VB> viewBindingCls) {
        try {
            // Looks up the public static inflate(LayoutInflater, ViewGroup, boolean) that
            // generated binding classes provide; it must exist under that name at runtime.
            Method from = viewBindingCls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToParent is false because the RecyclerView adds item views itself; the parent
            // is passed only for layout params.
            VB vb = (VB) from.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
            if (vb == null) {
                throw new RuntimeException("ViewBinding inflate failed");
            }
            return new ViewBindingHolder<>(vb);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            throw new RuntimeException("ViewHolderWithBinding#create(ViewGroup, Class) failed. check you codes or use constructor: ViewHolderWithBinding(ViewBinding)", e);
        }
    }
    
    public static <VB extends ViewBinding> ViewBindingHolder<VB> create(@NonNull ViewGroup parent, ViewInflater<VB> inflater) {
        return new ViewBindingHolder<>(inflater.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
    
    public interface ViewInflater<VB> {
        VB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent);
    }
}
