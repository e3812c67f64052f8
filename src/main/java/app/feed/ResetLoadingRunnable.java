/*
 * Action that ends a load on the feed view model: it emits false on the refreshing and
 * loading-more subjects and clears the loadingMore flag. Every kind runs the same three steps, in
 * that order.
 */
package app.feed;

public final class ResetLoadingRunnable implements c9.a_2 {
   public final int kind;
   public final FeedViewModel viewModel;

    public ResetLoadingRunnable(FeedViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
      switch(kind) {
      case 0:
         this.viewModel.refreshingSubject.accept(false);
         this.viewModel.loadingMoreSubject.accept(false);
         this.viewModel.loadingMore = false;
         return;
      case 1:
         this.viewModel.refreshingSubject.accept(false);
         this.viewModel.loadingMoreSubject.accept(false);
         this.viewModel.loadingMore = false;
         return;
      case 2:
         this.viewModel.refreshingSubject.accept(false);
         this.viewModel.loadingMoreSubject.accept(false);
         this.viewModel.loadingMore = false;
         return;

      default:
         this.viewModel.refreshingSubject.accept(false);
         this.viewModel.loadingMoreSubject.accept(false);
         this.viewModel.loadingMore = false;
         return;
      }
   }

}
