/*
 * Adapts one stored target object to several callback interfaces at once, so a single instance can
 * be passed wherever any of them is expected. Each interface method casts target to the type it
 * needs and forwards its arguments. For configureReference, writeSheetData and accept, the kind
 * number fixed at construction picks which cast and call run. Target and kind never change after
 * construction, so the caller must pair them correctly: if a kind's branch casts to a different
 * class than the stored target, the first use fails with a ClassCastException.
 */
package app.boxlist;

import app.adapters.GridItemDecorator;
import app.adapters.ListUpdateHandler;
import app.adapters.ListUpdateHandler2;
import app.adapters.ListUpdater;
import app.feed.ActionLambda;

import c9.b_2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.apache.poi.common.usermodel.PictureType;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.poifs.crypt.ChunkedCipherOutputStream;
import org.apache.poi.poifs.crypt.dsig.SignatureLine;
import org.apache.poi.poifs.filesystem.POIFSWriterEvent;
import org.apache.poi.poifs.filesystem.POIFSWriterListener;
import org.apache.poi.ss.usermodel.Name;
import org.apache.poi.ss.usermodel.Table;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.xssf.streaming.DeferredSXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFPivotTable;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFSignatureLine;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheetSource;

public final class ForwardingHandler implements b_2, RecordAggregate.RecordVisitor, POIFSWriterListener, SXSSFWorkbook.ISheetInjector, XSSFPivotTable.PivotTableReferenceConfigurator, SignatureLine.AddPictureData {
    /**
     * The object every callback is forwarded to; its required class depends on which method is
     * called and, for three of them, on kind.
     */
    public final Object target;
    /**
     * Selects a branch in the switch-based methods; a value with no matching case falls to that
     * method's default branch.
     */
    public final int kind;

    public ForwardingHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Ignores kind: the target must be an XWPFParagraph, and the string from the forwarded call is
     * returned unchanged.
     */
    @Override
    public String addPictureData(byte[] data, PictureType pictureType) throws InvalidFormatException {
        return XWPFSignatureLine.a((XWPFParagraph) target, data, pictureType);
    }

    @Override
    public void configureReference(CTWorksheetSource source) {
        // Kind 8 treats target as a Name, 9 as a Table, and any other value, including 0 or a
        // negative, as an AreaReference.
        switch (kind) {
            case 8:
                XSSFSheet.n((Name) target, source);
                break;
            case 9:
                XSSFSheet.p((Table) target, source);
                break;
            default:
                XSSFSheet.b((AreaReference) target, source);
                break;
        }
    }

    @Override
    public void processPOIFSWriterEvent(POIFSWriterEvent event) {
        ChunkedCipherOutputStream.a((ChunkedCipherOutputStream) target, event);
    }

    /**
     * Ignores kind and appends each visited record to the target list in delivery order, keeping
     * duplicates; the target must be a List.
     */
    @Override
    public void visitRecord(Record record) {
        ((List<Record>) target).add(record);
    }

    @Override
    public void writeSheetData(OutputStream outputStream) throws IOException {
        // Only kind 6 writes rows through a DeferredSXSSFSheet; every other kind expects an
        // SXSSFSheet target and passes it with the stream to SXSSFWorkbook.
        switch (kind) {
            case 6:
                ((DeferredSXSSFSheet) target).writeRows(outputStream);
                break;
            default:
                SXSSFWorkbook.b((SXSSFSheet) target, outputStream);
                break;
        }
    }

    @Override
    public void accept(Object obj) {
        // Cases are grouped by target type: 0–3 ItemsInBoxHandler, 12–16 GridItemDecorator, 17–21
        // ListUpdateHandler, 22–27 ListUpdater, 28 ActionLambda, and every other kind, including
        // 4–11, ListUpdateHandler2. Within a group the kind does not change the call. For an
        // ItemsInBoxHandler target, that handler's own kind field decides the action. Any value
        // returned by m is discarded.
        switch (kind) {
            case 0:
                ((ItemsInBoxHandler) target).m(obj);
                break;
            case 1:
                ((ItemsInBoxHandler) target).m(obj);
                break;
            case 2:
                ((ItemsInBoxHandler) target).m(obj);
                break;
            case 3:
                ((ItemsInBoxHandler) target).m(obj);
                break;
            case 12:
                ((GridItemDecorator) target).m(obj);
                break;
            case 13:
                ((GridItemDecorator) target).m(obj);
                break;
            case 14:
                ((GridItemDecorator) target).m(obj);
                break;
            case 15:
                ((GridItemDecorator) target).m(obj);
                break;
            case 16:
                ((GridItemDecorator) target).m(obj);
                break;
            case 17:
                ((ListUpdateHandler) target).m(obj);
                break;
            case 18:
                ((ListUpdateHandler) target).m(obj);
                break;
            case 19:
                ((ListUpdateHandler) target).m(obj);
                break;
            case 20:
                ((ListUpdateHandler) target).m(obj);
                break;
            case 21:
                ((ListUpdateHandler) target).m(obj);
                break;
            case 22:
                ((ListUpdater) target).m(obj);
                break;
            case 23:
                ((ListUpdater) target).m(obj);
                break;
            case 24:
                ((ListUpdater) target).m(obj);
                break;
            case 25:
                ((ListUpdater) target).m(obj);
                break;
            case 26:
                ((ListUpdater) target).m(obj);
                break;
            case 27:
                ((ListUpdater) target).m(obj);
                break;
            case 28:
                ((ActionLambda) target).m(obj);
                break;
            default:
                ((ListUpdateHandler2) target).m(obj);
                break;
        }
    }
}
