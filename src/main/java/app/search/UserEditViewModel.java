/*
 * View model for a profile edit screen: the constructor fills LiveData holders with display
 * strings taken from a User2, and saveField sends one edited field to the server. saveField picks
 * a request by the ordinal of the ProfileField, runs it on the IO scheduler with results delivered
 * on the Android main thread, and wires subscribe, error, success and finally callbacks back into
 * this view model. The resulting observer is kept in disposables with the view model's other
 * subscriptions.
 */
package app.search;

import androidx.lifecycle.d0_2;

import app.comment2.UserRepository;
import app.companion.ItemRecordCompanion;
import app.di.providers.Providers;
import app.item.EditUserBody;
import app.model.ImageType;
import app.model.ItemRecord;
import app.model.ProfileField;
import app.model2.User2;
import com.belralio.box.ui.base.BaseViewModel;

import callbacks.Callbacks;

import com.belralio.box.R;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.remote.base.HttpResult;

import errors.ExceptionUtils;

import grades.GradeMapper;

import app.image.ImageUtils;

import mainthread.AndroidSchedulers;

import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;

import observers.CallbackObserver;

import operators.FinallyObserver;
import operators.PeekTask;
import operators.ScheduledTask;
import operators.TaskFromSource;

import reactive.ReactiveTask;
import reactive.Scheduler;
import reactive.Single;

import relay.ChangeEvent;
import relay.StateSubject;

import res.Reflection;

import schedulers.Schedulers;

import text.NumberUtils;
import text.StringUtils;

import upload.UploadClient;

public final class UserEditViewModel extends BaseViewModel {

    public final UserRepository repository = Providers.userRepository;
    public final UploadClient settings = Providers.uploadClient;

    public final d0_2 uidLiveData = new d0_2();
    public final d0_2 genderLiveData = new d0_2();
    public final d0_2 genderLive = genderLiveData;
    public final d0_2 avatarLiveData = new d0_2();
    public final d0_2 nicknameLive = avatarLiveData;
    public final d0_2 sloganLiveData = new d0_2();
    public final d0_2 sloganLive = sloganLiveData;
    public final d0_2 ageLiveData = new d0_2();
    public final d0_2 ageLive = ageLiveData;
    public final d0_2 gradeLiveData = new d0_2();
    public final d0_2 changeButtonLiveData = new d0_2();

    /**
     * Holds FALSE until something pushes a new value.
     */
    public final StateSubject saveEnabledSubject = StateSubject.createDefault(Boolean.FALSE);
    public final ChangeEvent avatarSaveSubject = new ChangeEvent();
    public final ChangeEvent nicknameSaveSubject = new ChangeEvent();
    public final ChangeEvent sloganSaveSubject = new ChangeEvent();
    public final ChangeEvent genderSaveSubject = new ChangeEvent();
    public final ChangeEvent birthdaySaveSubject = new ChangeEvent();
    public final ChangeEvent ageSaveSubject = new ChangeEvent();
    public final ChangeEvent gradeSaveSubject = new ChangeEvent();
    public final ChangeEvent resultSubject = new ChangeEvent();

    /**
     * Built from the user's gender value in the constructor.
     */
    public ItemRecord genderItem;

    public UserEditViewModel(User2 user) {
        user.copy();
        Integer gender = user.getGender();
        genderItem = ItemRecordCompanion.fromValue(gender);

        // The uid line uses the id stored in AppLocalDataSource, not one read from the passed
        // User2.
        uidLiveData.i(Reflection.formatString(R.string.uid_with, String.valueOf(AppLocalDataSource.INSTANCE.getUserId())));
        genderLive.i(ImageUtils.buildImageUrl(user.getAvatar(), ImageType.Avatar));
        String nickname = user.getNickname();
        // A missing nickname or slogan is shown as the not_setting string rather than left empty.
        nicknameLive.i(nickname == null ? Reflection.getString(R.string.not_setting) : nickname);
        String slogan = user.getSlogan();
        sloganLive.i(slogan == null ? Reflection.getString(R.string.not_setting) : slogan);

        ageLive.i(ItemRecordCompanion.fromValue(user.getGender()).getTitle());
        gradeLiveData.i(GradeMapper.fromGrade(user.getGrade()).getLabel());

        changeButtonLiveData.i(Reflection.getString(R.string.change));
    }

    public final void saveField(ProfileField field, String value1) {
        // The value is passed through StringUtils.trim before use, and every request targets the
        // locally stored user id.
        String value = StringUtils.trim(value1).toString();
        long userId = AppLocalDataSource.INSTANCE.getUserId();

        // Ordinals 0 to 3 each build a request; any other ordinal leaves task null and saveField
        // returns without sending anything.
        int i = field.ordinal();
        ReactiveTask task;
        if (i == 0) {
            task = repository.editNickname(userId, value);
        } else if (i == 1) {
            Single<HttpResult<Object>> result = BoxClient.retrofit().editUserInfo(new EditUserBody(null, null, value, null, null, 27, null), userId);
            ApiResultMapper mapped = new ApiResultMapper(result, 0);
            task = new TaskFromSource(mapped, 0);
        } else if (i == 2) {
            Single<HttpResult<Object>> result = BoxClient.retrofit().editUserInfo(new EditUserBody(null, null, null, value, null, 23, null), userId);
            ApiResultMapper mapped = new ApiResultMapper(result, 0);
            task = new TaskFromSource(mapped, 0);
        } else if (i != 3) {
            task = null;
        } else {
            // The text is parsed with NumberUtils.toIntOrNull and looked up through
            // ItemRecordCompanion.fromValue; the id sent is the record's value field, not the raw
            // input.
            Integer gradeInput = NumberUtils.toIntOrNull(value);
            int gradeId = ItemRecordCompanion.fromValue(gradeInput).value;
            Single<HttpResult<Object>> result = BoxClient.retrofit().editUserInfo(new EditUserBody(null, Integer.valueOf(gradeId), null, null, null, 29, null), userId);
            ApiResultMapper mapped = new ApiResultMapper(result, 0);
            task = new TaskFromSource(mapped, 0);
        }

        if (task == null) {
            return;
        }

        Scheduler io = Schedulers.IO;
        // The request both subscribes and is disposed on the IO scheduler, and the wrapping
        // ScheduledTask then delivers its result on the Android main thread.
        ScheduledTask scheduled = task.subscribeOn(io).unsubscribeOn(io);
        ScheduledTask observed = new ScheduledTask(scheduled, AndroidSchedulers.mainThread(), 2);
        SaveAction subscribeAction = new SaveAction(this, 4);
        LambdaConsumer onSubscribe = new LambdaConsumer(subscribeAction, 26);
        // SaveAction kind 4 runs when the request is subscribed to, and SaveErrorHandler kind 0
        // runs via doFinally once it ends either way.
        ReactiveTask tracked = new PeekTask(observed, onSubscribe, Callbacks.EMPTY_ACTION).doFinally(new SaveErrorHandler(this, 0));
        SaveErrorHandler onTerminate = new SaveErrorHandler(this, 1);
        SaveSuccessAction onComplete = new SaveSuccessAction(field, value, this, 0);
        SaveAction errorAction = new SaveAction(this, 0);
        LambdaConsumer onError = new LambdaConsumer(errorAction, 21);
        // Errors reach SaveAction kind 0 and success reaches SaveSuccessAction with the field and
        // the trimmed value; FinallyObserver adds SaveErrorHandler kind 1 on termination.
        CallbackObserver observer = new CallbackObserver(onError, onComplete, 0);
        try {
            // A NullPointerException from subscribe propagates unchanged; any other Throwable is
            // rethrown wrapped by ExceptionUtils.wrap.
            tracked.subscribe(new FinallyObserver(observer, onTerminate, 0));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionUtils.wrap(e, e, "Actually not, but can't pass out an exception otherwise...", e);
        }
        // Added after subscribing, so the observer can be disposed with the view model's other
        // subscriptions.
        disposables.add(observer);
    }
}
