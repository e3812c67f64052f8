/*
 * Lets one class carry many different Predicate tests. The index given at construction selects the
 * test, and target is the fixed first operand paired with each element tested. The cases cover
 * item and category checks from the local data sources and several Apache POI and Commons Compress
 * checks. Both target and the tested element must have the types the selected case casts them to,
 * or test throws ClassCastException.
 */
package com.belralio.box.datasources.local;

import app.comment.ResultMapper;
import app.feed.ActionLambda;
import app.image.ExportWorkbookAction;

import java.util.function.Predicate;

import app.model2.Item;

import org.apache.commons.compress.archivers.zip.l1_2;
import org.apache.commons.compress.archivers.zip.z0_2;
import org.apache.poi.ddf.AbstractEscherOptRecord;
import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.ddf.EscherPropertyTypes;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.ExtractorProvider;
import org.apache.poi.poifs.crypt.dsig.services.RevocationData;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;

public final class RemovePredicate implements Predicate {
    public final Object target;
    public final int index;

    public RemovePredicate(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Cases 2 and 3 both take a ListFilterFunction as target, and cases 4 and 5 both take an
        // ItemIdMatcher, so the same wrapped object can be tested in two ways.
        return switch (this.index) {
            case 0 -> BoxCategoryCache.testCategoryAction((ActionLambda) this.target, obj);
            case 1 -> ItemLocalDataSource.testResultMapper((ResultMapper) this.target, obj);
            case 2 -> ItemLocalDataSource.testListFilter((ListFilterFunction) this.target, obj);
            case 3 -> ItemLocalDataSource.testListFilterRow((ListFilterFunction) this.target, obj);
            case 4 -> ItemLocalDataSource.testIdMatcher((ItemIdMatcher) this.target, obj);
            case 5 -> ItemLocalDataSource.testBoxItem((ItemIdMatcher) this.target, obj);
            case 6 -> ((l1_2) this.target).equals(((z0_2) obj).d());
            // Compares two strings without regard to case, so "Abc" matches "aBC".
            case 7 -> ((String) this.target).equalsIgnoreCase((String) obj);
            case 8 -> AbstractEscherOptRecord.f((EscherProperty) this.target, (EscherProperty) obj);
            case 9 -> AbstractEscherOptRecord.e((EscherPropertyTypes) this.target, (EscherProperty) obj);
            case 10 -> ExtractorFactory.e((Class) this.target, (ExtractorProvider) obj);
            case 11 -> RevocationData.a((byte[]) this.target, (byte[]) obj);
            case 12 -> XWPFParagraph.a((CTSimpleField) this.target, (XWPFRun) obj);
            case 13 -> XWPFParagraph.e((CTHyperlink) this.target, (XWPFRun) obj);
            // Index 14 and every index not listed above land here; the Object result is cast to
            // Boolean and unboxed, so a null result throws NullPointerException.
            default -> (Boolean) ((ExportWorkbookAction) this.target).m(obj);
        };
    }
}
