/*
 * Handles the stages of loading a page of messages into a BoxListViewModel, picked by type: 0
 * applies a loaded page, 1 handles a failure, and any other value marks the start of a load.
 * Applying a page updates the paging cursor and hasMore, then clears or trims items according to
 * the LoadAction. It then filters the messages, wraps each in a cell view model and appends them,
 * emitting events the view reacts to.
 */
package app.messages;

import androidx.fragment.app.c0_2;

import app.model.ItemDeleteCallback;
import app.model.LoadAction;
import app.model2.ListModel;
import app.model2.Message;
import app.model2.Reply;
import app.viewmodel.CommentViewModel;
import app.viewmodel.ReplyViewModel2;

import com.belralio.box.datasources.local.BlackCache;

import ga.Function1;

import ha.Intrinsics;

import t9.Unit;

import u9.n_2;
import u9.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListLoadHandler implements Function1 {
   public final int type;
   public final LoadAction loadAction;
   public final BoxListViewModel viewModel;

   public ListLoadHandler(BoxListViewModel viewModel, LoadAction loadAction, int type) {
      this.type = type;
      this.viewModel = viewModel;
      this.loadAction = loadAction;
   }

   /**
    * Always builds the failure handler, type 1.
    */
   public ListLoadHandler(LoadAction loadAction, BoxListViewModel viewModel) {
      this.type = 1;
      this.loadAction = loadAction;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0: {
            ListModel listModel = (ListModel) value;
            // 本页的列表数据
            List listData = listModel.getList();
            // The cursor comes from the last message before filtering, so a hidden last message
            // still advances it; an empty page, or a last message without a reply, sets it to 0.
            Message message = (Message) n_2.lastOrNull(listModel.getList());
            long commentId = 0;
            if (message != null) {
               Reply reply = message.getReply();
               if (reply != null) {
                  commentId = reply.getCommentId();
               }
            }

            viewModel.lastCommentId = commentId;
            ArrayList<Object> items = viewModel.items;
            // 每一页 20 个数据，不足 20 个说明没有更多
            viewModel.hasMore = listData.size() >= 20;
            switch (this.loadAction) {
               case Refresh:
               case Initialize:
                  items.clear();
                  viewModel.clearEvent.accept(Unit.INSTANCE);
                  break;
               case More:
                  // Drops the last item of items and tells the view; items must not be empty here,
                  // since remove(-1) would throw.
                  items.remove(items.size() - 1);
                  viewModel.removeLastEvent.accept(Unit.INSTANCE);
                  break;
               default:
                  throw new c0_2(16, false);
            }

            // 只保留已知类型且评论未被拉黑的消息
            List filtered = new ArrayList();
            Iterator iterator = listData.iterator();

            Object key;
            while (iterator.hasNext()) {
               key = iterator.next();
               Message item = (Message) key;
               int itemType = item.getType();
               // Keeps a message only when its type maps to an ItemDeleteCallback and its reply
               // comment is not blacklisted; a message without a reply is checked with id -1.
               ItemDeleteCallback model = ItemDeleteCallback.mathFunction.findById(itemType);
               if (model != null) {
                  BlackCache commentBlacklists = BlackCache.INSTANCE;
                  Reply itemReply = item.getReply();
                  if (!commentBlacklists.isCommentBlack(itemReply != null ? itemReply.getCommentId() : -1L)) {
                     filtered.add(key);
                  }
               }
            }

            ArrayList cellModels = new ArrayList(p_2.collectionSizeOrDefault(filtered, 10));
            iterator = filtered.iterator();

            while (iterator.hasNext()) {
               key = iterator.next();
               Message item = (Message) key;
               int itemType = item.getType();
               ItemDeleteCallback type = ItemDeleteCallback.mathFunction.findById(itemType);
               // Cannot be null, since the filter kept only messages of known type.
               Intrinsics.checkNotNull(type);
               // Ordinal 0 becomes a ReplyViewModel2, 1 and 2 a CommentViewModel; any later
               // constant throws.
               switch (type.ordinal()) {
                  case 0:
                     key = new ReplyViewModel2(item);
                     break;
                  case 1:
                     key = new CommentViewModel(item);
                     break;
                  case 2:
                     key = new CommentViewModel(item);
                     break;
                  default:
                     throw new c0_2(16, false);
               }

               cellModels.add(key);
            }

            items.addAll(cellModels);
            // Reports whether the whole list is empty, not the page: an empty More page after 20
            // items emits false.
            viewModel.emptyEvent.accept(items.isEmpty());
            return items;
         }
         case 1: {
            Throwable e = (Throwable) value;
            // On failure only a More load removes the last item, as the success path does; Refresh
            // and Initialize leave items unchanged.
            if (loadAction == LoadAction.More) {
               ArrayList<Object> arrays2 = viewModel.items;
               arrays2.remove(arrays2.size() - 1);
               viewModel.removeLastEvent.accept(Unit.INSTANCE);
            }

            return Unit.INSTANCE;
         }
         default: {
            List list = (List) value;
            // Signals loading and emits the action about to be applied before the page arrives.
            viewModel.loadingEvent.accept(true);
            viewModel.loadTypeEvent.accept(loadAction);
            return Unit.INSTANCE;
         }
      }
   }
}
