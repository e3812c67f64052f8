/*
 * Removes a footer or header reference at a given index from a CTSectPrImpl, depending on a fixed
 * id; only 0 picks footers, and every other id, including negatives, picks headers.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;

public final class SectPrReferenceRemover implements Consumer<Integer> {

    // 0 removes a footer reference, anything else a header reference
    public final int id;
    public final CTSectPrImpl target;

    public SectPrReferenceRemover(CTSectPrImpl target, int id){
        this.id = id;
        this.target = target;
    }

    @Override
    public void accept(Integer i) {
        switch (id) {
            case 0 -> target.removeFooterReference(i);
            default -> target.removeHeaderReference(i);
        }
    }
}
