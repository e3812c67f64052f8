/*
 * Ends a load on a BoxListViewModel: for either type it emits false to loadingState and
 * refreshState, then clears isLoading.
 */
package app.messages;

import c9.Action;

public final class ResetLoadingRunnable implements Action {
   public final int type;
   public final BoxListViewModel viewModel;

   public ResetLoadingRunnable(BoxListViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            this.viewModel.loadingState.accept(false);
            this.viewModel.refreshState.accept(false);
            // The flag is cleared last, after observers have seen both states turn false.
            this.viewModel.isLoading = false;
            break;
         default:
            this.viewModel.loadingState.accept(false);
            this.viewModel.refreshState.accept(false);
            this.viewModel.isLoading = false;
      }

   }
}
