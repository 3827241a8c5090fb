package com.torlanex.library.notebook.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.torlanex.library.notebook.bean.NoteBook;
import com.torlanex.library.notebook.net.NoteBookRepository;
import com.torlanex.library.core.base.BaseViewModel;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The notebook recycle bin: notes of type 2 (moved to the bin) page by page, deleting them for
 * good, and restoring them to type 1 (the normal list).
 */
public class NoteBookRecycleBinViewModel extends BaseViewModel {

    private static final String TYPE_RECYCLE_BIN = "2";
    private static final int TYPE_NORMAL = 1;
    private static final int PAGE_SIZE = 20;

    /**
     * One page of the bin; null when the load failed.
     */
    public final MutableLiveData<List<NoteBook>> noteBookListLD = new MutableLiveData<>();
    public final MutableLiveData<Object> delNoteBookLD = new MutableLiveData<>();
    public final MutableLiveData<Object> restoreNoteBookLD = new MutableLiveData<>();

    private final NoteBookRepository repository = new NoteBookRepository();

    public NoteBookRecycleBinViewModel(@NonNull Application application) {
        super(application);
    }

    public void getNoteBookList(Activity activity, int pg, String keyword) {
        addDisposable(toString(), repository.noteBooks("", TYPE_RECYCLE_BIN, keyword, "", pg, PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> noteBookListLD.setValue(result.success() && result.data != null ? result.data.getList() : null),
                        throwable -> noteBookListLD.setValue(null)));
    }

    /**
     * Deletes the notes (ids joined by commas) for good.
     */
    public void delNoteBook(Activity activity, String ids) {
        addDisposable(toString(), repository.delNotebook(ids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    delNoteBookLD.setValue(result.success() ? ids : null);
                }, throwable -> {
                    throwable.printStackTrace();
                    delNoteBookLD.setValue(null);
                }));
    }

    /**
     * Moves the notes (ids joined by commas) back to the normal list.
     */
    public void restoreNoteBook(Activity activity, String ids) {
        addDisposable(toString(), repository.updateNoteBookType(ids, TYPE_NORMAL)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    restoreNoteBookLD.setValue(result.success() ? ids : null);
                }, throwable -> {
                    throwable.printStackTrace();
                    restoreNoteBookLD.setValue(null);
                }));
    }
}
