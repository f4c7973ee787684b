/*
 * Records one document that may need updating: the DocItemDao it came from, an update Type,
 * whether it targets the actual edition, and a DocumentLocation built from the item's base and
 * number at construction. The target document number and the update-required flag are filled in
 * later through setters, and buildTargetLocation pairs the original base with that target number.
 * Equality and hashing use only the original location and the actual-edition flag.
 */
package com.calvera.app.daos;

import com.calvera.app.util.CrashlyticsUtils;

import java.io.Serializable;

/**
 * Dao obtains InfoBase name, document id and old edition version and store
 * information about updating document.
 */
public class UpdatableItemDao extends AbstractDao implements Serializable {

    private static final long serialVersionUID = -1709824507931495010L;

    private DocItemDao _docItemDao;
    private Type _type;
    private boolean _flagToActualEdition;
    private boolean _updateRequired;
    private String _targetDocNumber;
    private String _targetState;
    private String _originalState;

    private String _docNumOffline;

    /**
     * Package-private and replaceable through setOriginalLocation; getBase, getDocNumber and
     * getState all read through it, so replacing it changes what they return.
     */
    DocumentLocation _originalLocation;


    /**
     * Constructor
     *
     * @param docNumber docNumber
     * @param type type
     * @param flagToActualEdition flagToActualEdition
     */
    public UpdatableItemDao(DocItemDao docNumber, Type type,
                            boolean flagToActualEdition) {
        this._docItemDao = docNumber;
        this._type = type;
        this._flagToActualEdition = flagToActualEdition;
        // Base and number are read from the item once here and the state is left null.
        this._originalLocation = new DocumentLocation(docNumber.getBase(), _docItemDao.getDocNum());
        this._docNumOffline = _docItemDao.getDisplayDocNum();
    }

    /**
     * Returns InfoBase name.
     *
     * @return InfoBase name.
     */
    public String getBase() {
        return _originalLocation.getBase();
    }

    /**
     * Returns DocItemDao.
     * @return DocItemDao
     */
    public DocItemDao getDocItemDao() {
        return _docItemDao;
    }

    /**
     * Returns short document name.
     *
     * @return Short document name.
     */
    public String getOfflineDocNumber() {
        String docNum = _docItemDao.getName();
        // For a FavDocItemDao the original document name is returned instead of the item's own
        // name.
        if (_docItemDao instanceof FavDocItemDao) {
            return ((FavDocItemDao) _docItemDao).getOriginalDocName();
        } else {
            return docNum;
        }
    }

    /**
     * Returns document id.
     *
     * @return Document id.
     */
    public String getDocNumber() {
        return _originalLocation.getDocNumber();
    }

    /**
     * Returns UpdateInfo - old edition or actual edition.
     *
     * @return true if actual edition.
     */
    public boolean isFlagToActualEdition() {
        return _flagToActualEdition;
    }

    public DocumentLocation getOriginalLocation() {
        return _originalLocation;
    }

    public String getState() {
        return _originalLocation.getState();
    }

    /**
     * Returns updated document id.
     *
     * @return Updated document id.
     */
    public String getTargetDocNumber() {
        return _targetDocNumber;
    }

    public DocumentLocation buildTargetLocation(){
        // State is always null here. If setTargetDocNumber was never called the number is null
        // too, and the DocumentLocation constructor then reports an exception.
        return new DocumentLocation(_originalLocation.getBase(), _targetDocNumber, null);
    }

    public Type getType() {
        return _type;
    }

    public boolean isUpdateRequired() {
        return _updateRequired;
    }

    public void setFlagToActualEdition(boolean flagToActualEdition) {
        this._flagToActualEdition = flagToActualEdition;
    }

    public void setOriginalLocation(DocumentLocation originalLocation) {
        _originalLocation = originalLocation;
    }

    public void setTargetDocNumber(String targetDocNumber) {
        this._targetDocNumber = targetDocNumber;
    }

    public void setTargetState(String targetState) {
        this._targetState = targetState;
    }

    public void setType(Type type) {
        this._type = type;
    }

    public void setUpdateRequired(boolean updateRequired) {
        this._updateRequired = updateRequired;
    }

    @Override
    public boolean equals(Object obj) {

        // Two items are equal when their locations match by base and number and their
        // actual-edition flags agree; type, target number and state are not compared.
        if(obj instanceof UpdatableItemDao) {
            UpdatableItemDao other = (UpdatableItemDao) obj;
            return other.getOriginalLocation().equals(this.getOriginalLocation())
                    && other._flagToActualEdition == _flagToActualEdition;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Adds 1 for the actual-edition flag, so items equal under equals share a hash; the
        // location hash itself ignores state.
        return getOriginalLocation().hashCode() + (_flagToActualEdition ? 1 : 0);
    }

    public enum Type {
        DOC_UPDATE, DOC_UPDATE_ONLY_INFO
    }

    /**
     * Identifies a document by base and number, with an optional state that plays no part in
     * equals or hashCode.
     */
    public static class DocumentLocation implements Serializable {
        private static final long serialVersionUID = -8332506152887241052L;

        private String _base;
        private String _docNumber;
        private String _state;

        public DocumentLocation(String base, String docNumber) {
            this(base, docNumber, null);
        }

        public DocumentLocation(String base, String docNumber, String state) {
            this._base = base;
            this._docNumber = docNumber;
            this._state = state;

            // A null base or number is still stored; the constructor reports a RuntimeException
            // through CrashlyticsUtils and does not throw.
            if (base == null || docNumber == null){
                CrashlyticsUtils.recordException(new RuntimeException("See ticket #86801"));
            }
        }

        public String getBase() {
            return _base;
        }

        public String getDocNumber() {
            return _docNumber;
        }

        public String getState() {
            return _state;
        }

        /**
         * Clearing the state leaves equals and hashCode unchanged, so an instance keeps its place
         * in a hash set.
         */
        public void clearState(){
            _state = null;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Compares exact classes rather than using instanceof, so an instance of a subclass
            // never equals a DocumentLocation.
            if (o == null || DocumentLocation.class != o.getClass()) return false;

            DocumentLocation that = (DocumentLocation) o;

            if (_base != null ? !_base.equals(that._base) : that._base != null) return false;
            return !(_docNumber != null ? !_docNumber.equals(that._docNumber) : that._docNumber != null);

        }

        @Override
        public int hashCode() {
            // Null-safe hash over base and number with a 31 multiplier, covering the same fields
            // as equals; with both null it is 0.
            int result = _base != null ? _base.hashCode() : 0;
            result = 31 * result + (_docNumber != null ? _docNumber.hashCode() : 0);
            return result;
        }
    }
}
