/*
 * Exposes a CTSectPrImpl as a Function from an index to a footer or header reference; kinds 0 and
 * 2 read the existing reference at that position, while kind 1 and any other kind insert a new one
 * there and return it.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;

public final class SectPrReferenceAccessor implements Function {

    // Selects which element array the call goes to.
    public final int kind;
    public final CTSectPrImpl target;

    public SectPrReferenceAccessor(CTSectPrImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object index) {
        switch (this.kind) {
            case 0: {
                return target.getFooterReferenceArray((int) index);
            }
            case 1: {
                return target.insertNewFooterReference((int) index);
            }
            case 2: {
                return target.getHeaderReferenceArray((int) index);
            }
            default: {
                return target.insertNewHeaderReference((int) index);
            }
        }
    }
}
