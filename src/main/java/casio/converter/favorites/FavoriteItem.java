/*
 * Value type for one saved conversion shortcut: a category code with a source and a target unit
 * code, each a mutable string that may be null. equals and hashCode compare all three codes, and a
 * null code matches only null. FavoritesManager uses contains and remove with these methods, so it
 * can build a new item with the same codes to find or delete a stored one.
 */
package casio.converter.favorites;

import java.io.BufferedOutputStream;
import java.io.FilterOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;

public class FavoriteItem implements Serializable, Cloneable {
    private String sourceCategoryCode;
    private String sourceUnitCode;
    private String targetUnitCode;

    public String getCategoryCode() {
        return this.sourceCategoryCode;
    }

    public void setCategoryCode(String str) {
        this.sourceCategoryCode = str;
    }

    public String getSourceUnitCode() {
        return this.sourceUnitCode;
    }

    public void setSourceUnitCode(String str) {
        this.sourceUnitCode = str;
    }

    public String getTargetUnitCode() {
        return this.targetUnitCode;
    }

    public void setTargetUnitCode(String str) {
        this.targetUnitCode = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteItem)) {
            return false;
        }
        FavoriteItem favoriteItem = (FavoriteItem) obj;
        // A null code matches only a null code on the other item. The same check repeats for the
        // source code and then the target code.
        if (getCategoryCode() != null) {
            if (!getCategoryCode().equals(favoriteItem.getCategoryCode())) {
                return false;
            }
        } else if (favoriteItem.getCategoryCode() != null) {
            return false;
        }
        if (getSourceUnitCode() != null) {
            if (!getSourceUnitCode().equals(favoriteItem.getSourceUnitCode())) {
                return false;
            }
        } else if (favoriteItem.getSourceUnitCode() != null) {
            return false;
        }
        if (getTargetUnitCode() != null) {
            return getTargetUnitCode().equals(favoriteItem.getTargetUnitCode());
        }
        return favoriteItem.getTargetUnitCode() == null;
    }

    @Override
    public int hashCode() {
        int i;
        // Combines the same three fields that equals compares, with each null counting as 0, so
        // equal items get equal hashes. Example: codes "a", "b", null give ((97*31)+98)*31+0 =
        // 96255.
        int hashCode = (getCategoryCode() != null ? getCategoryCode().hashCode() : 0) * 31;
        if (getSourceUnitCode() != null) {
            i = getSourceUnitCode().hashCode();
        } else {
            i = 0;
        }
        return ((hashCode + i) * 31) + (getTargetUnitCode() != null ? getTargetUnitCode().hashCode() : 0);
    }

    private FilterOutputStream createFilterStream() {
        return null;
    }

    public ObjectStreamField createObjectStreamField() {
        return null;
    }

    public BufferedOutputStream createBufferedStream() {
        return null;
    }

    protected Comparable createComparable() {
        return null;
    }
}
