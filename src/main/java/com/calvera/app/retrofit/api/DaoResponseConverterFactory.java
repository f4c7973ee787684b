/*
 * Turns the server's XML replies into DAO objects for Retrofit, choosing a converter from the
 * declared return type. For CachedResponse<T> it chooses by T, and otherwise by the bare type. The
 * shared path reads the body with an XmlPathReader, lets a DaoFactory build the DAO, and calls
 * validate. It rethrows XML parse errors as IOException, so Retrofit delivers them as ordinary I/O
 * failures. Returning null hands the type to the next registered factory, which is Gson in
 * RetrofitServiceHolder.
 */
package com.calvera.app.retrofit.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.xml.XmlPathReader;

import com.calvera.app.daos.AbstractDao;
import com.calvera.app.daos.CSSDao;
import com.calvera.app.daos.CardDao;
import com.calvera.app.daos.DictDao;
import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.DocListDao;
import com.calvera.app.daos.DocZoneContentDao;
import com.calvera.app.daos.FileDao;
import com.calvera.app.daos.FragmentListDao;
import com.calvera.app.daos.ListCutsDao;
import com.calvera.app.daos.RefreshDao;
import com.calvera.app.daos.SearchHintsDao;
import com.calvera.app.daos.SearchResultsDao;
import com.calvera.app.daos.SyntaxDao;
import com.calvera.app.daos.TreeListDao;
import com.calvera.app.daos.TreeListEntriesDao;
import com.calvera.app.daos.UpdateInfoDao;
import com.calvera.app.daos.VersionDao;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Converter;
import retrofit2.Retrofit;

class DaoResponseConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only parameterized types can be CachedResponse<T>; an unlisted T falls through to the
        // bare-type checks below and, matching none, ends in null.
        if (type instanceof ParameterizedType) {
            if (CachedResponse.class.equals(((ParameterizedType) type).getRawType())) {
                // CachedResponse has one type argument, so index 0 is T.
                Type typeParam = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (String.class.equals(typeParam)) {
                    // The whole body is read as text, with no XML parsing.
                    return body -> CachedResponse.of(body.string());
                } else if (SearchResultsDao.class.equals(typeParam)) {
                    // SearchResultsDao takes an empty string as its first argument here, with the
                    // parser second.
                    return new DaoBodyConverter<>(parser -> new SearchResultsDao("", parser));
                } else if (SyntaxDao.class.equals(typeParam)) {
                    return new DaoBodyConverter<>(SyntaxDao::new);
                } else if (DocInfoDao.class.equals(typeParam)) {
                    return new DaoBodyConverter<>(DocInfoDao::new);
                } else if (DictDao.class.equals(typeParam)) {
                    return new DaoBodyConverter<>(DictDao::new);
                } else if (DocZoneContentDao.class.equals(typeParam)) {
                    // Built through parseWithDud with the fixed argument 3 rather than through a
                    // constructor.
                    return new DaoBodyConverter<>(
                            parser -> DocZoneContentDao.parseWithDud(parser, 3));
                } else if (CardDao.class.equals(typeParam)) {
                    return new DaoBodyConverter<>(CardDao::new);
                } else if (FragmentListDao.class.equals(typeParam)) {
                    return new DaoBodyConverter<>(FragmentListDao::new);
                } else if (SearchHintsDao.class.equals(typeParam)) {
                    return new DaoBodyConverter<>(SearchHintsDao::new);
                } else if (DocListDao.class.equals(typeParam)) {
                    return new DaoBodyConverter<>(DocListDao::new);
                } else if (TreeListDao.class.equals(typeParam)) {
                    return new DaoBodyConverter<>(TreeListDao::new);
                } else if (TreeListEntriesDao.class.equals(typeParam)) {
                    return new DaoBodyConverter<>(TreeListEntriesDao::new);
                } else if (FileDao.class.equals(typeParam)) {
                    // Binary bodies skip XML parsing. The whole body is read into memory with its
                    // declared media type, or with application/octet-stream when the reply has
                    // none; the first two FileDao arguments are null.
                    return body -> CachedResponse.of(new FileDao(null, null,
                        body.contentType() != null ? body.contentType().toString()
                                : "application/octet-stream",
                        body.bytes()
                        ));
                } else if (ListCutsDao.class.equals(typeParam)) {
                    return new DaoBodyConverter<>(ListCutsDao::new);
                } else if (CSSDao.class.equals(typeParam)) {
                    // Only a body whose media type is "text/css" (parameters aside) is kept. Anything else gives a
                    // CSSDao built with no arguments, so the call still succeeds.
                    return body -> {
                        if (body.contentType() != null &&
                                "text".equals(body.contentType().type()) &&
                                "css".equals(body.contentType().subtype())) {
                            return CachedResponse.of(new CSSDao(body.byteStream()));
                        } else {
                            return CachedResponse.of(new CSSDao());
                        }
                    };
                }
            }
        }
        // A bare String result gets the raw body text.
        if(String.class.equals(type)) {
            return body -> body.string();
        }
        if(XmlPathReader.class.equals(type)) {
            // Returns the parser itself so the caller walks the XML; nothing is validated here.
            return new Converter<ResponseBody, XmlPathReader>() {
                @Override
                public XmlPathReader convert(ResponseBody body) throws IOException {
                    try {
                        return new XmlPathReader(body.byteStream(), null);
                    } catch(XmlPullParserException e) {
                        throw new IOException(e);
                    }
                }
            };
        }
        // VersionDao and UpdateInfoDao use ObjectBodyConverter, which returns the validated DAO
        // without the CachedResponse wrapper.
        if(VersionDao.class.equals(type)) {
        	return new ObjectBodyConverter<>(VersionDao::new);
        }
        if(RefreshDao.class.equals(type)) {
        	// The body is closed unread, so a RefreshDao reply carries no data from the response.
        	return new Converter<ResponseBody, RefreshDao>() {
				@Override
				public RefreshDao convert(ResponseBody body)
						throws IOException {
					body.close();
					return new RefreshDao();
				}        		
        	};
        }
        if(UpdateInfoDao.class.equals(type)){
            return new ObjectBodyConverter<>(UpdateInfoDao::new);
        }

        if(Bitmap.class.equals(type)){
            // When BitmapFactory cannot decode the body it yields null, which is turned into
            // IOException here so the subscriber gets an error instead of a null bitmap.
            // DENSITY_NONE keeps the image from being rescaled for screen density when it is
            // drawn.
            return new Converter<ResponseBody, Bitmap>(){
                @Override
                public Bitmap convert(ResponseBody body) throws IOException{
                    Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
                    if (bitmap == null) {
                        throw new IOException("Image could not be decoded");
                    }
                    bitmap.setDensity(Bitmap.DENSITY_NONE);
                    return bitmap;
                }
            };
        }

        // No converter for this type, so Retrofit moves on to the next factory.
        return null;
    }

    /**
     * Same steps as DaoBodyConverter, but the DAO is returned bare, for endpoints whose type is
     * not wrapped in CachedResponse.
     */
    private class ObjectBodyConverter<D extends AbstractDao> implements Converter<ResponseBody, D> {

        private DaoFactory<D> factory;

        public ObjectBodyConverter(DaoFactory<D> factory) {
            this.factory = factory;
        }

        @Override
        public D convert(ResponseBody body) throws IOException {
            try {
                XmlPathReader parser = new XmlPathReader(body.byteStream(), null);
                // validate runs once the factory has consumed the parser, before the DAO is
                // handed out.
                D dao = factory.create(parser);
                dao.validate();
                return dao;
            } catch (XmlPullParserException e) {
                throw new IOException(e);
            }
        }
    }

    /**
     * Used for every CachedResponse type argument except String, FileDao and CSSDao, which are
     * built from the raw body instead.
     */
    private class DaoBodyConverter<D extends AbstractDao> implements Converter<ResponseBody, CachedResponse<D>> {

        private DaoFactory<D> factory;

        public DaoBodyConverter(DaoFactory<D> factory) {
            this.factory = factory;
        }

        @Override
        public CachedResponse<D> convert(ResponseBody body) throws IOException {
            try {
                XmlPathReader parser = new XmlPathReader(body.byteStream(), null);
                D dao = factory.create(parser);
                // validate runs before wrapping, so anything it throws fails the call instead of
                // reaching callers as a result.
                dao.validate();
                return CachedResponse.of(dao);
            } catch (XmlPullParserException e) {
                throw new IOException(e);
            }
        }
    }

    /**
     * Builds a DAO from a parser. Constructor references such as CardDao::new and lambdas both fit
     * this shape, and the checked exceptions it declares are the ones the converters catch or pass
     * on.
     */
    interface DaoFactory<D extends AbstractDao> {
        D create(XmlPathReader parser) throws XmlPullParserException, IOException;
    }
}
