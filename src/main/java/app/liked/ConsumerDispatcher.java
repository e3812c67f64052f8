/*
 * Adapts one handler object to the reactive Consumer2 and Callback interfaces, and the kind number
 * given at construction decides which concrete type the handler is cast to. apply serves mapping
 * stages: kind 6 treats the handler as a ListLoader and returns its List, and every other kind
 * casts it to LoginViewModelCallback and returns a Single. accept serves side-effect stages and
 * drops whatever the handler returns. Kind and handler type must agree, or the cast fails with
 * ClassCastException when the stage runs. ListViewModel.loadPage pairs ListLoader with kinds 6, 7
 * and 8, and ActionLambda with kind 9.
 */
package app.liked;

import app.detail.ResultMapper2;
import app.feed.ActionLambda;
import app.login.LoginAction;
import app.login.LoginActionHandler;
import app.login.LoginViewModelCallback;

import functions.Function1;

import java.util.List;

import lang.Intrinsics;

import reactive.Single;

import rxfunctions.Callback;
import rxfunctions.Consumer2;

public final class ConsumerDispatcher implements Consumer2, Callback {

    public final Function1 handler; // 对应 kotlin 的 Function1 接口的实现类
    /**
     * Chooses both the cast and the branch in apply and accept, so it must match the runtime type
     * of handler.
     */
    public final int kind;

    public ConsumerDispatcher(Function1 handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object apply(Object arg2) {
        // Both branches reject a null argument through checkNotNullParameter before invoking the
        // handler, so a null element fails here rather than inside the handler.
        switch (kind) {
            case 6:
                ListLoader loader = (ListLoader) handler;
                Intrinsics.checkNotNullParameter(arg2, "p0");
                return (List) loader.invoke(arg2);
            default:
                LoginViewModelCallback callback = (LoginViewModelCallback) handler;
                Intrinsics.checkNotNullParameter(arg2, "p0");
                return (Single) callback.invoke(arg2);
        }
    }

    @Override
    public void accept(Object obj) {
        // Several kinds reach the same type: 4, 10, 23 and 24 all go to ResultMapper2, and 18, 22
        // and 25 to 28 all go to LoginAction.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
                ((ListEventHandler) handler).invoke(obj);
                break;
            case 4:
                ((ResultMapper2) handler).invoke(obj);
                break;
            case 7:
            case 8:
                ((ListLoader) handler).invoke(obj);
                break;
            case 9:
                ((ActionLambda) handler).invoke(obj);
                break;
            case 10:
                ((ResultMapper2) handler).invoke(obj);
                break;
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                ((LoginActionHandler) handler).invoke(obj);
                break;
            // default sits before the labels 19 to 21, but Java still matches those labels
            // exactly, so only values outside 0 to 28 fall through to LoginAction here.
            case 18:
            default:
                ((LoginAction) handler).invoke(obj);
                break;
            case 19:
            case 20:
            case 21:
                ((LoginViewModelCallback) handler).invoke(obj);
                break;
            case 22:
                ((LoginAction) handler).invoke(obj);
                break;
            case 23:
                ((ResultMapper2) handler).invoke(obj);
                break;
            case 24:
                ((ResultMapper2) handler).invoke(obj);
                break;
            case 25:
                ((LoginAction) handler).invoke(obj);
                break;
            case 26:
                ((LoginAction) handler).invoke(obj);
                break;
            case 27:
                ((LoginAction) handler).invoke(obj);
                break;
            case 28:
                ((LoginAction) handler).invoke(obj);
                break;
        }
    }
}
