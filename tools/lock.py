#!/usr/bin/env python3
"""Gradle-like resolver for AAR-heavy graphs -> flat Maven <dependency> list (a lock file).
usage: lock.py roots.txt > deps.xml   ; roots.txt lines: scope g:a:v  (scope compile|test)
Highest requested version wins; versions not served are rounded to the nearest served one;
the type (aar|jar) comes from the POM's packaging, not from the (often wrong) <type> in POMs."""
import re, os, sys, subprocess, xml.etree.ElementTree as ET
M2=os.path.expanduser('~/.m2/repository')
NS='{http://maven.apache.org/POM/4.0.0}'
import tempfile
WORK=os.environ.get('LOCK_WORK') or os.path.join(tempfile.gettempdir(),'lock-work'); os.makedirs(WORK,exist_ok=True)
REPO='https://repo.maven.apache.org/maven2/'
def fetch(rel,f):
    # one plain GET of the repository file (much faster than an mvn call per POM)
    os.makedirs(os.path.dirname(f),exist_ok=True)
    r=subprocess.run(["curl","-sf","-o",f+".part",REPO+rel])
    if r.returncode==0: os.replace(f+".part",f)
    elif os.path.exists(f+".part"): os.remove(f+".part")
def vkey(v):
    return [(1,int(p),'') if p.isdigit() else (0,0,p) for p in re.split(r'[.\-]',v)]
def meta(g,a):
    f=f"{M2}/{g.replace('.','/')}/{a}/maven-metadata-central.xml"
    if not os.path.exists(f): fetch(f"{g.replace('.','/')}/{a}/maven-metadata.xml",f)
    if not os.path.exists(f):
        d=f""+WORK+"/vprobe/{g}.{a}"; os.makedirs(d,exist_ok=True)
        open(d+"/pom.xml","w").write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>p</groupId><artifactId>p</artifactId><version>1</version><packaging>pom</packaging><dependencies><dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>[0,)</version><type>pom</type></dependency></dependencies></project>')
        subprocess.run(["mvn","-q","-B","dependency:resolve"],cwd=d,capture_output=True)
    return re.findall(r'<version>([^<]*)</version>',open(f).read()) if os.path.exists(f) else []
def pick(g,a,want):
    s=meta(g,a)
    if want in s or not s: return want
    st=[v for v in s if not re.search('alpha|beta|rc|dev',v)] or s
    mm='.'.join(want.split('.')[:2])
    ge=sorted([v for v in st if vkey(v)>=vkey(want)],key=vkey)
    same=[v for v in ge if v.startswith(mm+'.')]
    if same: return same[0]
    lower=sorted([v for v in st if vkey(v)<vkey(want) and v.startswith(mm+'.')],key=vkey)
    if lower: return lower[-1]
    return ge[0] if ge else want
def pomfile(g,a,v):
    f=f"{M2}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom"
    if not os.path.exists(f): fetch(f"{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom",f)
    if not os.path.exists(f):
        subprocess.run(["mvn","-q","-B","dependency:get",f"-Dartifact={g}:{a}:{v}:pom","-Dtransitive=false"],capture_output=True,cwd=WORK)
    return f if os.path.exists(f) else None
_pc={}
def pom(g,a,v):
    k=(g,a,v)
    if k in _pc: return _pc[k]
    f=pomfile(g,a,v); res=('jar',[])
    if f:
        r=ET.parse(f).getroot()
        pk=r.findtext(NS+'packaging') or 'jar'
        props={'project.version':v,'project.groupId':g,'pom.version':v}
        pe=r.find(NS+'properties')
        if pe is not None:
            for c in pe: props[c.tag.replace(NS,'')]=(c.text or '').strip()
        deps=[]
        de=r.find(NS+'dependencies')
        for d in (de if de is not None else []):
            t=lambda n:(d.findtext(NS+n) or '').strip()
            sc=t('scope') or 'compile'
            if sc not in ('compile','runtime') or t('optional')=='true': continue
            dv=re.sub(r'\$\{([^}]+)\}',lambda m:props.get(m.group(1),m.group(0)),t('version'))
            dg=re.sub(r'\$\{([^}]+)\}',lambda m:props.get(m.group(1),m.group(0)),t('groupId'))
            if not dv: print(f"WARN no version {dg}:{t('artifactId')} in {g}:{a}:{v}",file=sys.stderr); continue
            m=re.match(r'^[\[\(]([^,\]]*)(,([^\]\)]*))?[\]\)]$',dv)
            if m: dv=m.group(3) or m.group(1)
            deps.append((dg,t('artifactId'),dv))
        res=(pk,deps)
    else: print(f"WARN no pom {g}:{a}:{v}",file=sys.stderr)
    _pc[k]=res; return res
roots=[l.split() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
sel={}; scope={}
for it in range(50):
    seen=set(); req={}; sc={}
    stack=[(tuple(r[1].split(':')),r[0]) for r in roots]
    for (g,a,v),s in stack:
        req[(g,a)]=max(req.get((g,a),v),v,key=vkey)
    while stack:
        (g,a,v),s=stack.pop()
        v=sel.get((g,a),v)
        if sc.get((g,a))=='compile' or (sc.get((g,a))==s): continue
        sc[(g,a)]='compile' if s=='compile' or sc.get((g,a))=='compile' else s
        for dg,da,dv in pom(g,a,v)[1]:
            req[(dg,da)]=max(req.get((dg,da),dv),dv,key=vkey)
            stack.append(((dg,da,sel.get((dg,da),dv)),sc[(g,a)]))
    new={k:pick(*k,max(v,sel.get(k,v),key=vkey)) for k,v in req.items()}
    if new==sel and sc==scope: break
    sel=new; scope=sc
out=[]
for (g,a),v in sorted(sel.items()):
    if (g,a) not in scope: continue
    pk=pom(g,a,v)[0]; t='aar' if pk=='aar' else 'jar'
    if g=='org.jetbrains.kotlin' and a.endswith(('-common','-jdk7','-jdk8')) and vkey(v)>=vkey('1.9'): pass
    s=scope[(g,a)]
    out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'+(f'<type>{t}</type>' if t!='jar' else '')+(f'<scope>{s}</scope>' if s!='compile' else '')+'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
print('\n'.join(out))
